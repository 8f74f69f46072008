/*
 * Maps one row of LOJAPESSOAVENDEDOR. Each row links a USUARIO to a LOJA_PESSOA and adds a
 * principal flag, a required ordering number and a type code of up to three characters. The
 * account tenant columns come from TenantConta. Lombok generates the accessors and both
 * constructors.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds equals, hashCode and toString from the fields declared here only, because
 * callSuper is left false, so the inherited tenant fields play no part. Ids are drawn one at a
 * time from seq_lojapessoavendedor, since allocationSize is 1.
 */
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Entity
@SequenceGenerator(name = "seq_lojapessoavendedor_hibernate", sequenceName = "seq_lojapessoavendedor", allocationSize = 1, initialValue = 1)
@Table( name = "LOJAPESSOAVENDEDOR" )
public class LOJAPESSOAVENDEDOR extends TenantConta implements Serializable{
	private static final long serialVersionUID = -4401217573838420550L;
	
	
	// atributos
	@Id
	@Setter @Getter
	@Column( name="ID_LOJAPESSOAVENDEDOR" )
	@GeneratedValue(generator = "seq_lojapessoavendedor_hibernate")
	private Long id_lojapessoavendedor;

	
	@Setter @Getter
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	
	
	@Setter @Getter
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_LOJA_PESSOA", nullable = false)
	private LOJA_PESSOA loja_pessoa;
	
	
	/**
	 * Starts as SIM only for objects built with the no-argument constructor; the all-arguments
	 * constructor replaces it with whatever is passed, null included, and SimNaoConverter writes
	 * it to the one-character column.
	 */
	@Setter @Getter
	@Column( name="FL_PRINCIPAL", length=1, nullable=false)
	@Convert( converter = SimNaoConverter.class )
	private EnSimNao fl_principal = EnSimNao.SIM;
	
		
	
	/**
	 * Required and without any default, so it needs a value before the row is persisted.
	 */
	@Setter @Getter
	@Column( name="ID_ORDENACAO", nullable=false)
	private Long id_ordenacao;
	

	@Setter @Getter
	@Column(name = "FL_TIPO", length = 3)
	private String fl_tipo;
	
	
	
}
