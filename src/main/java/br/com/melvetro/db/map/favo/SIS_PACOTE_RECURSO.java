/*
 * Maps one resource entry within a system package. It is a row linking a SIS_PACOTE to a
 * SIS_RECURSO, with its own sequence key and a yes/no flag stored in a one-character column. These
 * rows are usually created and removed through SIS_PACOTE.recursos, which cascades every operation
 * and deletes orphans.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_sis_pacote_recurso_hibernate", sequenceName = "seq_sis_pacote_recurso", allocationSize = 1, initialValue = 1)
@Table(name = "SIS_PACOTE_RECURSO")
public class SIS_PACOTE_RECURSO extends BaseEntity implements Serializable {
	private static final long	serialVersionUID	= -1528460500553467770L;
	@Id
	@GeneratedValue(generator = "seq_sis_pacote_recurso_hibernate")
	@Column(name = "ID_SIS_PACOTE_RECURSO")
	private Long				id_sis_pacote_recurso;

	/**
	 * The package's list is mapped by this field, so setting it is what writes ID_SIS_PACOTE;
	 * every entry placed in that list needs it set, because the column is not nullable.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_SIS_PACOTE", nullable = false)
	private SIS_PACOTE			sistemaPacote;

	@ManyToOne
	@JoinColumn(name = "ID_SIS_RECURSO", nullable = false)
	private SIS_RECURSO			sistemaRecurso;

	/**
	 * SimNaoConverter turns the EnSimNao value into the stored single character. The field starts
	 * as NAO in Java, and the column definition defaults to 'N' for rows inserted without this
	 * mapping.
	 */
	@Column(name = "FL_MOSTRAR_IMPRESSAO", length = 1, nullable = false, columnDefinition="character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao			fl_mostrar_impressao	= EnSimNao.NAO;

	public Long getId_sis_pacote_recurso() {
		return id_sis_pacote_recurso;
	}

	public void setId_sis_pacote_recurso(Long id_sis_pacote_recurso) {
		this.id_sis_pacote_recurso = id_sis_pacote_recurso;
	}

	public SIS_PACOTE getSistemaPacote() {
		return sistemaPacote;
	}

	public void setSistemaPacote(SIS_PACOTE sistemaPacote) {
		this.sistemaPacote = sistemaPacote;
	}

	public SIS_RECURSO getSistemaRecurso() {
		return sistemaRecurso;
	}

	public void setSistemaRecurso(SIS_RECURSO sistemaRecurso) {
		this.sistemaRecurso = sistemaRecurso;
	}

	public EnSimNao getFl_mostrar_impressao() {
		return fl_mostrar_impressao;
	}

	public void setFl_mostrar_impressao(EnSimNao fl_mostrar_impressao) {
		this.fl_mostrar_impressao = fl_mostrar_impressao;
	}

}
