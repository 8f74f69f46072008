/*
 * JPA entity for table CONDICIONALITEM_BARRAS. Each row ties one required CONDICIONALITEM to an
 * optional ITEMSERIAL, plus a start status, an optional end status, yes/no flags and an optional
 * pickup deadline. Lombok generates the accessors, toString and both constructors.
 */
package br.com.melvetro.db.map.condicional;

import br.com.melvetro.db.en.condicional.EnCondicionalStatusFim;
import br.com.melvetro.db.en.condicional.EnCondicionalStatusIni;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.item.ITEMSERIAL;
import br.com.melvetro.db.map.tenant.TenantUsuario;

import java.io.Serializable;
import java.util.Date;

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
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * allocationSize = 1 makes every insert take its own value from seq_condicionalitem_barras. equals
 * and hashCode include the superclass fields but skip condicionalitem, so the parent reference
 * never affects equality or hashing.
 */
@Entity
@SequenceGenerator(name = "seq_condicionalitem_barras_hibernate", sequenceName = "seq_condicionalitem_barras", allocationSize = 1, initialValue = 1)
@Table(name = "CONDICIONALITEM_BARRAS")
@Data
@ToString
@EqualsAndHashCode(callSuper = true, exclude = "condicionalitem")
@AllArgsConstructor
@NoArgsConstructor
public class CONDICIONALITEM_BARRAS extends TenantUsuario implements Serializable{
	private static final long serialVersionUID = 962603526294677183L;
	
	@Id
	@Column(name = "ID_CONDICIONALITEM_BARRAS")
	@GeneratedValue(generator = "seq_condicionalitem_barras_hibernate")
	private Long id_condicionalitem_barras;
	
	/**
	 * Both optional=false and nullable=false make the parent mandatory. REFRESH is the only
	 * cascade, so saving this row never saves the parent.
	 */
	@JoinColumn(name = "ID_CONDICIONALITEM_PK", nullable = false)
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	private CONDICIONALITEM condicionalitem;
	
	/**
	 * A row may exist with no serial linked.
	 */
	@JoinColumn(name = "ID_ITEMSERIAL", nullable = true)
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	private ITEMSERIAL itemserial;
	
	/**
	 * The converter maps the enum to a code of at most 3 characters; fl_status_ini must always be
	 * set.
	 */
	@Column(name = "FL_STATUS_INI", length = 3, nullable = false)
	@Convert(converter = EnCondicionalStatusIni.Converter.class)
	private EnCondicionalStatusIni fl_status_ini;
	
	/**
	 * This stays null until an end status is assigned.
	 */
	@Column(name = "FL_STATUS_FIM", length = 3, nullable = true)
	@Convert(converter = EnCondicionalStatusFim.Converter.class)
	private EnCondicionalStatusFim fl_status_fim;
	
	/**
	 * A new instance starts at NAO, so nothing is delivered until this is set.
	 */
	@Column(name = "FL_ENTREGUE", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_entregue = EnSimNao.NAO;
	
	/**
	 * Besides the NAO default on the field, columnDefinition gives the column a database default
	 * of 'N' when the schema is built from this mapping.
	 */
	@Column(name = "FL_ENTREGA_CONFIRMADA_REV", length = 1, nullable = false, columnDefinition="character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_entrega_confirmada_rev = EnSimNao.NAO;
	
	@Column(name = "FL_PRELANCAMENTO", length = 1, nullable = false, columnDefinition="character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_prelancamento = EnSimNao.NAO;
	
	@Column(name = "FL_RETIRADO", length = 1, nullable = false, columnDefinition="character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_retirado = EnSimNao.NAO;
	
	@Column(name = "DT_LIMITE_RETIRADA", nullable = true)
	private Date dt_limite_retirada;
	
	/**
	 * Builds an instance holding only the key; the other fields stay null or at their NAO
	 * defaults.
	 */
	public CONDICIONALITEM_BARRAS(Long id) {
		this.id_condicionalitem_barras = id;
	}
}
