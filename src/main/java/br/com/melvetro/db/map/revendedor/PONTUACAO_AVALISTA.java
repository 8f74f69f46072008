/*
 * Maps one scoring rule of PONTUACAO_AVALISTA as a JPA entity, scoped by TenantConta. Each rule
 * holds a required description, the points it awards, an optional profile and the requirement kind
 * as an enum; Lombok supplies accessors and constructors.
 */
package br.com.melvetro.db.map.revendedor;

import br.com.melvetro.db.en.revendedor.EnRequisitoAvalista;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serial;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Entity
@SequenceGenerator(name = "seq_pontuacao_avalista_hibernate", sequenceName = "seq_pontuacao_avalista", allocationSize = 1, initialValue = 1)
@Table(name = "PONTUACAO_AVALISTA")
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class PONTUACAO_AVALISTA extends TenantConta implements Serializable
{
	@Serial
	private static final long serialVersionUID = -2308116879062271263L;

	/**
	 * Keys come one at a time from seq_pontuacao_avalista, since allocationSize is 1.
	 */
	@Id
	@Column( name = "ID_PONTUACAO_AVALISTA")
	@GeneratedValue( generator = "seq_pontuacao_avalista_hibernate")
	private Long id_pontuacao_avalista;

	@Column(name = "DS_REQUISITO", nullable = false)
	private String ds_requisito;

	@Column(name = "PONTUACAO", nullable = false)
	private Long pontuacao;

	@Column(name = "PERFIL", nullable = true)
	private String perfil;

	/**
	 * The requirement kind is stored through the nested converter of EnRequisitoAvalista and may
	 * not be null.
	 */
	@Column(name = "FL_REQUISITO", nullable = false)
	@Convert( converter = EnRequisitoAvalista.Converter.class)
	private EnRequisitoAvalista fl_requisito;

	/**
	 * Sets only the key and leaves every other field null, including the not-null columns.
	 */
	public PONTUACAO_AVALISTA( Long id_pontuacao_avalista )
	{
		this.id_pontuacao_avalista = id_pontuacao_avalista;
	}
}
