/*
 * Maps one row of ASTERISK_CDR, with the account columns inherited from TenantConta. Lombok
 * generates accessors, and equals and hashCode that also compare the superclass's fields.
 */
package br.com.melvetro.db.map.asterisk;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One call detail record of the telephone exchange: who called whom, when, for how long and with
 * what outcome.
 */
@Entity
@SequenceGenerator(name = "seq_asterisk_cdr_hibernate", sequenceName = "seq_asterisk_cdr", allocationSize = 1, initialValue = 1)
@Table(name = "ASTERISK_CDR")
@Data
@EqualsAndHashCode(callSuper = true)
public class ASTERISK_CDR extends TenantConta implements Serializable {

	private static final long serialVersionUID = 2218453096711740253L;

	/**
	 * Ids come from the database sequence seq_asterisk_cdr. With allocationSize 1 every insert
	 * fetches the next value, so each id is one the sequence itself handed out.
	 */
	@Id
	@GeneratedValue(generator = "seq_asterisk_cdr_hibernate")
	@Column(name = "ID_ASTERISK_CDR")
	private Long id_asterisk_cdr;

	/**
	 * DT_CHAMADA is the only column mapped as not null, so dt_chamada must be set before saving.
	 */
	@Column(name = "DT_CHAMADA", nullable = false)
	private Date dt_chamada;

	@Column(name = "DS_ORIGEM", length = 80)
	private String ds_origem;

	@Column(name = "DS_DESTINO", length = 80)
	private String ds_destino;

	@Column(name = "DS_CANAL", length = 80)
	private String ds_canal;

	// Seconds from the call's start to its end, and of that the answered part.
	@Column(name = "NR_DURACAO")
	private Long nr_duracao;

	@Column(name = "NR_DURACAO_FALADA")
	private Long nr_duracao_falada;

	@Column(name = "DS_SITUACAO", length = 45)
	private String ds_situacao;

	@Column(name = "DS_UNIQUEID", length = 150)
	private String ds_uniqueid;
}
