/*
 * Maps a time interval recorded for an ATENDIMENTO by a USUARIO, with a required start, an
 * optional end, a manual flag and an observation of up to 1000 characters. Durations are not
 * stored: getTotalHoras and getTotalMili compute them on each call from dt_inicio and dt_fim and
 * treat a missing end as the current time. The public @Transient fields with matching names stay
 * out of the table.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;
import br.com.melvetro.lib.util.date.DateUtils;

import java.io.Serializable;
import java.util.Calendar;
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
import javax.persistence.Transient;

@Entity
@SequenceGenerator(name = "seq_atendimento_movimento_hibernate", sequenceName = "seq_atendimento_movimento", allocationSize = 1, initialValue = 1)
@Table(name = "ATENDIMENTO_MOVIMENTO")
public class ATENDIMENTO_MOVIMENTO extends TenantConta implements Serializable {
	private static final long serialVersionUID = -6214340358854256418L;

	@Id
	@GeneratedValue(generator = "seq_atendimento_movimento_hibernate")
	@Column(name = "ID_ATENDIMENTO_MOVIMENTO")
	private Long id_atendimento_movimento;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ATENDIMENTO", nullable = false)
	private ATENDIMENTO atendimento;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DT_INICIO", nullable = false)
	private Date dt_inicio;

	@Column(name = "DT_FIM", nullable = true)
	private Date dt_fim;

	@Column(name = "FL_MANUAL", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_manual = EnSimNao.NAO;
	
	@Column(name = "DS_OBSERVACAO", length = 1000, nullable = true)
	private String ds_observacao;

	/**
	 * Not mapped and never assigned by this class; the getters below compute their result instead
	 * of returning this field.
	 */
	@Transient
	public String totalHoras;
	
	@Transient
	public Long totalMili;
	
	public Long getId_atendimento_movimento() {
		return id_atendimento_movimento;
	}

	public void setId_atendimento_movimento(Long id_atendimento_movimento) {
		this.id_atendimento_movimento = id_atendimento_movimento;
	}

	public ATENDIMENTO getAtendimento() {
		return atendimento;
	}

	public void setAtendimento(ATENDIMENTO atendimento) {
		this.atendimento = atendimento;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public Date getDt_inicio() {
		return dt_inicio;
	}

	public void setDt_inicio(Date dt_inicio) {
		this.dt_inicio = dt_inicio;
	}

	public Date getDt_fim() {
		return dt_fim;
	}

	public void setDt_fim(Date dt_fim) {
		this.dt_fim = dt_fim;
	}

	public EnSimNao getFl_manual() {
		return fl_manual;
	}

	public void setFl_manual(EnSimNao fl_manual) {
		this.fl_manual = fl_manual;
	}

	/**
	 * java.beans.Transient hides this property from JavaBeans introspection. JPA ignores it
	 * anyway, because the mapping annotations sit on fields and so field access is used.
	 */
	@java.beans.Transient
	public String getTotalHoras() {
		// Calendar.setTime throws NullPointerException when dt_inicio is null, so a start date
		// must be set before calling.
		Calendar cal = Calendar.getInstance();
		cal.setTime(this.dt_inicio);
		// Milliseconds are zeroed at both ends so sub-second parts do not count; getTotalMili
		// shows a worked example.
		cal.set(Calendar.MILLISECOND, 0);

		// without an end date, the duration runs until now
		Calendar cal2 = Calendar.getInstance();
		if (this.dt_fim != null) {
			cal2.setTime(this.dt_fim);
		}
		cal2.set(Calendar.MILLISECOND, 0);

		// DateUtils formats the difference with pattern HH:mm:ss, over the same truncated instants
		// that getTotalMili subtracts.
		return DateUtils.getDiferencaDiasFormatado(cal, cal2, "HH:mm:ss");
	}

	public Long getTotalMili() {
		Calendar cal = Calendar.getInstance();
		cal.setTime(this.dt_inicio);
		cal.set(Calendar.MILLISECOND, 0);

		Calendar cal2 = Calendar.getInstance();
		if (this.dt_fim != null) {
			cal2.setTime(this.dt_fim);
		}
		cal2.set(Calendar.MILLISECOND, 0);

		// Example: dt_inicio 10:00:00.700 and dt_fim 10:01:30.200 become 10:00:00 and 10:01:30,
		// which gives 90000. An end earlier than the start gives a negative value.
		return cal2.getTimeInMillis() - cal.getTimeInMillis();
	}

	public boolean isFl_manual_boolean() {
		return EnSimNao.SIM.equals(fl_manual);
	}

	/**
	 * true stores SIM and false stores NAO, so the flag is never set to null here.
	 */
	public void setFl_manual_boolean(boolean fl_manual_boolean) {
		this.fl_manual = (fl_manual_boolean) ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}
}
