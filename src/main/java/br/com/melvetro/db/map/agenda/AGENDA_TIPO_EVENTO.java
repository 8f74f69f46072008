/*
 * Maps a configurable agenda event type onto the AGENDA_TIPO_EVENTO table through JPA. Each row
 * holds a required description, the optional ds_icone and ds_cor_tipo strings, an optional
 * ATENDIMENTO_STATUS link and three flag columns written through converters. It implements
 * IChaveConta by returning the ID_PK column. The two yes/no flags each get a boolean helper pair
 * that translates between EnSimNao and true/false, so callers can bind them as booleans while the
 * entity keeps the enum.
 */
package br.com.melvetro.db.map.agenda;

import br.com.melvetro.db.en.agenda.converter.TipoAgendaTipoConverter;
import br.com.melvetro.db.en.agenda.en.EnTipoAgendaTipoEvento;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_STATUS;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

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

@Entity
@SequenceGenerator(name = "seq_agenda_tipo_evento_hibernate", sequenceName = "seq_agenda_tipo_evento", allocationSize = 1, initialValue = 1)
@Table(name = "AGENDA_TIPO_EVENTO")
public class AGENDA_TIPO_EVENTO extends TenantConta implements Serializable,IChaveConta {

	private static final long serialVersionUID = -3002101474667080511L;
	
	/**
	 * Generated from seq_agenda_tipo_evento on insert, one value per row because allocationSize is
	 * 1.
	 */
	@Id
	@GeneratedValue(generator="seq_agenda_tipo_evento_hibernate")
	@Column(name="ID_AGENDA_TIPO_EVENTO")
	private Long id_agenda_tipo_evento;
	
	/**
	 * Required description of at most 100 characters.
	 */
	@Column(name="DS_DESCRICAO",length=100,nullable=false)
	private String ds_descricao;
	
	@Column(name="DS_ICONE", length = 200,nullable = true)
	private String ds_icone;
	
	/**
	 * Optional link whose join column accepts null; only refresh cascades, so a referenced
	 * ATENDIMENTO_STATUS must already be persisted.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_ATENDIMENTO_STATUS", nullable=true)
	private ATENDIMENTO_STATUS atendimentoStatus;
	
	/**
	 * The SQL default 'N' applies only when the table is built from this definition and an insert
	 * omits the column; the field already starts as NAO, so new instances carry that value either
	 * way.
	 */
	@Column(name="FL_PADRAO", columnDefinition = "character varying(1) default 'N'", length=1,nullable=false)
	@Convert(converter=SimNaoConverter.class)
	private EnSimNao fl_padrao = EnSimNao.NAO;
	
	@Column(name="DS_COR_TIPO", length=20,nullable=true)
	private String ds_cor_tipo;
	
	@Column(name="FL_HORARIO_UNICO", columnDefinition = "character varying(1) default 'N'", length=1,nullable=false)
	@Convert(converter=SimNaoConverter.class)
	private EnSimNao fl_horario_unico = EnSimNao.NAO;
	
	/**
	 * The column is nullable even though the field starts as AMBOS; a caller can set null and it
	 * can be stored, so readers should not assume a value.
	 */
	@Column(name="FL_TIPO_AGENDA_TIPO_EVENTO", nullable = true, length = 1)
	@Convert(converter=TipoAgendaTipoConverter.class)
	private EnTipoAgendaTipoEvento fl_tipo_agenda_tipo_evento = EnTipoAgendaTipoEvento.AMBOS;
	
	/**
	 * This class offers no setter for it; its value comes from the mapped column and is exposed
	 * through getId_pk.
	 */
	@Column(name="ID_PK")
	private Long id_pk;

	@Override
	public Long getId_pk() {
		return id_pk;
	}
	
	public Long getId_agenda_tipo_evento() {
		return id_agenda_tipo_evento;
	}


	public void setId_agenda_tipo_evento(Long id_agenda_tipo_evento) {
		this.id_agenda_tipo_evento = id_agenda_tipo_evento;
	}


	public String getDs_descricao() {
		return ds_descricao;
	}


	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}


	public String getDs_icone() {
		return ds_icone;
	}


	public void setDs_icone(String ds_icone) {
		this.ds_icone = ds_icone;
	}


	public ATENDIMENTO_STATUS getAtendimentoStatus() {
		return atendimentoStatus;
	}


	public void setAtendimentoStatus(ATENDIMENTO_STATUS atendimentoStatus) {
		this.atendimentoStatus = atendimentoStatus;
	}


	public EnSimNao getFl_padrao() {
		return fl_padrao;
	}


	public void setFl_padrao(EnSimNao fl_padrao) {
		this.fl_padrao = fl_padrao;
	}
	
	/**
	 * True only for SIM: NAO and null both give false, since SIM.equals(null) is false.
	 */
	public boolean isFl_padrao_boolean() {
		return EnSimNao.SIM.equals(fl_padrao);
	}

	/**
	 * Maps true to SIM and false to NAO, so a round trip through isFl_padrao_boolean returns the
	 * same boolean; this path never writes null.
	 */
	public void setFl_padrao_boolean(boolean fl_padrao_boolean) {
		this.fl_padrao = fl_padrao_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public String getDs_cor_tipo() {
		return ds_cor_tipo;
	}


	public void setDs_cor_tipo(String ds_cor_tipo) {
		this.ds_cor_tipo = ds_cor_tipo;
	}

	public EnSimNao getFl_horario_unico() {
		return fl_horario_unico;
	}

	public void setFl_horario_unico(EnSimNao fl_horario_unico) {
		this.fl_horario_unico = fl_horario_unico;
	}
	
	/**
	 * Same SIM-only test as isFl_padrao_boolean, applied to fl_horario_unico, so a null flag reads
	 * as false.
	 */
	public boolean isfl_horario_unico_boolean() {
		return EnSimNao.SIM.equals(fl_horario_unico);
	}

	/**
	 * Writes SIM for true and NAO for false, never null.
	 */
	public void setfl_horario_unico_boolean(boolean fl_horario_unico_boolean) {
		this.fl_horario_unico = fl_horario_unico_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public EnTipoAgendaTipoEvento getFl_tipo_agenda_tipo_evento() {
		return fl_tipo_agenda_tipo_evento;
	}

	public void setFl_tipo_agenda_tipo_evento(EnTipoAgendaTipoEvento fl_tipo_agenda_tipo_evento) {
		this.fl_tipo_agenda_tipo_evento = fl_tipo_agenda_tipo_evento;
	}
	
	
	
	
}
