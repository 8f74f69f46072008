/*
 * Maps a brand row of ITEMMARCA under a user tenant: a required description, an active flag stored
 * through SimNaoConverter, and an id_pk exposed through IChaveConta. Lombok generates the other
 * accessors, both full constructors, toString, and equality over these fields plus the superclass
 * fields.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantUsuario;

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
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
@Entity
@SequenceGenerator(name = "seq_itemmarca_hibernate", sequenceName = "seq_itemmarca", allocationSize = 1, initialValue = 1)
@Table(name = "ITEMMARCA")
public class ITEMMARCA extends TenantUsuario implements Serializable, IChaveConta {

	private static final long serialVersionUID = 1445371241472282710L;

	/**
	 * allocationSize 1 makes every insert draw its own value from seq_itemmarca, with no pooled
	 * block.
	 */
	@Id
	@Column(name = "ID_MARCA")
	@GeneratedValue(generator = "seq_itemmarca_hibernate")
	private Long				id_marca;
	
	@Column(name = "DS_MARCA", length = 80, nullable = false)
	private String				ds_marca;
	
	// Enum
	@Column(name = "FL_ATIVO", length = 1, nullable = false, columnDefinition ="character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao			fl_ativo = EnSimNao.SIM;
	
	@Column(name = "ID_PK")
	private Long				id_pk;
	
	/**
	 * Sets only the key; every other field keeps its default, so fl_ativo stays SIM.
	 */
	public ITEMMARCA(Long id_marca) {
		this.id_marca	= id_marca;
	}
	
	@Override
	public Long getId_pk() {
		return id_pk;
	}
	
	/**
	 * Only SIM yields true; NAO or a null flag both read as false.
	 */
	public boolean isFl_ativo_boolean(){
		return EnSimNao.SIM.equals(fl_ativo);
	}
	
	/**
	 * Maps true to SIM and false to NAO, so this setter never stores null.
	 */
	public void setFl_ativo_boolean(boolean fl_ativo_boolean){
		this.fl_ativo = (fl_ativo_boolean) ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
}
