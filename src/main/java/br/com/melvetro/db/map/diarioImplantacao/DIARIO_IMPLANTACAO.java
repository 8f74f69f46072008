/*
 * Maps one DIARIO_IMPLANTACAO row. It holds creation and forecast dates, optional links to PESSOA,
 * ATENDIMENTO and DIARIO_IMPLANTACAO_TIPO, a contact name, start and end times, free-text fields
 * and signature texts. The responsible users are DIARIO_IMPLANTACAO_RESPONSAVEL children owned
 * through the responsaveis list. Two read-only SQL formulas derive a joined responsible-name
 * string from those children and a status from agenda_evento rows. getTotalHoras and getTotalMili
 * compute the session length from hr_inicio and hr_fim on every call instead of storing it.
 */
package br.com.melvetro.db.map.diarioImplantacao;

import br.com.melvetro.db.map.atendimento.ATENDIMENTO;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantRevendaUsuario;
import br.com.melvetro.lib.util.date.DateUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;

/**
 * allocationSize = 1 makes each new entity fetch exactly one value from seq_diario_implantacao, so
 * ids follow the sequence with no in-memory blocks.
 */
@Entity
@SequenceGenerator(name = "seq_diario_implantacao_hibernate", sequenceName = "seq_diario_implantacao", allocationSize = 1, initialValue = 1)
@Table(name = "DIARIO_IMPLANTACAO")
public class DIARIO_IMPLANTACAO extends TenantRevendaUsuario implements Serializable, IChaveConta {

	private static final long serialVersionUID = -7219985000512382169L;

	@Id
	@GeneratedValue(generator = "seq_diario_implantacao_hibernate")
	@Column(name = "ID_DIARIO_IMPLANTACAO")
	private Long id_diario_implantacao;

	/**
	 * The Java initializer stamps the time the object is built, and Hibernate inserts that value.
	 * The now() default in columnDefinition only matters for rows inserted without this column, or
	 * when the schema is generated from the mapping.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	/**
	 * Unlike dt_cadastro, this field starts null while the column is not null, so it has to be set
	 * before the entity is saved.
	 */
	@Column(name = "DT_PREVISAO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_previsao;
	
	/**
	 * Cascade is REFRESH only, so saving a diary never saves or deletes the linked PESSOA, and a
	 * referenced person must already be persisted. The same holds for atendimento and tipo below.
	 */
	@ManyToOne(optional = true, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_PESSOA", nullable = true)
	private PESSOA pessoa;
	
	@ManyToOne(optional = true, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_ATENDIMENTO", nullable = true)
	private ATENDIMENTO atendimento;
	
	@ManyToOne(optional = true, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_DIARIO_IMPLANTACAO_TIPO", nullable = true)
	private DIARIO_IMPLANTACAO_TIPO tipo;

	@Column(name = "NM_CONTATO", length = 50, nullable = true)
	private String nm_contato;

	/**
	 * Stored as a time-only column; getTotalHoras and getTotalMili read it together with hr_fim.
	 */
	@Column(name = "HR_INICIO", nullable = false, columnDefinition = "time without time zone")
	private Date hr_inicio;

	@Column(name = "HR_FIM", nullable = false, columnDefinition = "time without time zone")
	private Date hr_fim;

	@Column(name = "DS_ASSUNTO_TRATADO", nullable = true, columnDefinition = "text")
	private String ds_assunto_tratado;

	@Column(name = "DS_ASSUNTO_ABERTO", nullable = true, columnDefinition = "text")
	private String ds_assunto_aberto;

	@Column(name = "DS_OBSERVACAO_INTERNA", nullable = true, columnDefinition = "text")
	private String ds_observacao_interna;

	@Column(name = "DS_ASSINTURA_TECNICO", nullable = true, columnDefinition = "text")
	private String ds_assintura_tecnico;

	@Column(name = "DS_ASSINTURA_CLIENTE", nullable = true, columnDefinition = "text")
	private String ds_assintura_cliente;
	
	@Column(name = "DS_ASSINTURA_TECNICO_BASE64", nullable = true, columnDefinition = "text")
	private String ds_assintura_tecnico_base64;
	
	@Column(name = "DS_ASSINTURA_CLIENTE_BASE64", nullable = true, columnDefinition = "text")
	private String ds_assintura_cliente_base64;
	
	/**
	 * Read-only value computed on load: the distinct names of all users linked in
	 * diario_implantacao_responsavel, joined with " / " and cut by substring. For linked users
	 * named A and B it loads "A / B". The result is null when no user is linked. The search
	 * variant tests each name uppercased with accents stripped and ends in a ? placeholder for the
	 * comparison.
	 */
	@Formula("(select (substring(array_to_string(array_agg(DISTINCT ur.nm_pessoa),' / '), 0, 1000)) from diario_implantacao_responsavel ar, usuario ur where ar.id_usuario = ur.id_usuario and ar.id_diario_implantacao = id_diario_implantacao)")
	@FormulaPesquisa("exists(select 1 from diario_implantacao_responsavel ar, usuario ur where ar.id_usuario = ur.id_usuario and ar.id_diario_implantacao = {alias}.id_diario_implantacao and TRANSLATE(upper(ur.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String nm_responsavel;
	
	/**
	 * Looks at active agenda_evento rows for this diary sorted by fl_concluido ascending, so an
	 * 'N' row comes before an 'S' row and takes the single LIMIT 1 slot. One pending event gives
	 * 'Agendado'; only concluded events give 'Concluído'; no active event makes COALESCE return
	 * 'Agendar'.
	 */
	@Formula("(COALESCE(((SELECT CASE WHEN ae.fl_concluido = 'S' THEN 'Concluído' ELSE 'Agendado' END FROM agenda_evento AS ae WHERE ae.id_diario_implantacao = id_diario_implantacao AND ae.fl_ativo='S' ORDER BY ae.fl_concluido LIMIT 1)),'Agendar'))")
	@FormulaPesquisa("TRANSLATE(upper(COALESCE(((SELECT CASE WHEN ae.fl_concluido = 'S' THEN 'Concluído' ELSE 'Agendado' END FROM agenda_evento AS ae WHERE ae.id_diario_implantacao = {alias}.id_diario_implantacao AND ae.fl_ativo='S' ORDER BY ae.fl_concluido LIMIT 1)),'Agendar')), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?")
	private String ds_status;

	/**
	 * The children own the join column through their diarioImplantacao field. CascadeType.ALL with
	 * orphanRemoval deletes a responsible row when it is removed from this list. SUBSELECT loads
	 * the lists of all diaries fetched by one query in a single extra query, ordered by each
	 * child's dt_cadastro.
	 */
	@OneToMany(mappedBy = "diarioImplantacao", targetEntity = DIARIO_IMPLANTACAO_RESPONSAVEL.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	@OrderBy(value = "dt_cadastro")
	private List<DIARIO_IMPLANTACAO_RESPONSAVEL> responsaveis;

	/**
	 * Backs getId_pk, which IChaveConta requires; this class has no setter for it.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * JPA maps no column for these two public fields; the getters below compute the values from
	 * hr_inicio and hr_fim instead of reading them.
	 */
	@Transient
	public String totalHoras;
	@Transient
	public Long totalMili;

	@Override
	public Long getId_pk() {
		return id_pk;
	}

	public Long getId_diario_implantacao() {
		return id_diario_implantacao;
	}

	public void setId_diario_implantacao(Long id_diario_implantacao) {
		this.id_diario_implantacao = id_diario_implantacao;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public Date getDt_previsao() {
		return dt_previsao;
	}

	public void setDt_previsao(Date dt_previsao) {
		this.dt_previsao = dt_previsao;
	}

	public PESSOA getPessoa() {
		return pessoa;
	}

	public void setPessoa(PESSOA pessoa) {
		this.pessoa = pessoa;
	}

	public String getNm_contato() {
		return nm_contato;
	}

	public void setNm_contato(String nm_contato) {
		this.nm_contato = nm_contato;
	}

	public Date getHr_inicio() {
		return hr_inicio;
	}

	public void setHr_inicio(Date hr_inicio) {
		this.hr_inicio = hr_inicio;
	}

	public Date getHr_fim() {
		return hr_fim;
	}

	public void setHr_fim(Date hr_fim) {
		this.hr_fim = hr_fim;
	}

	public String getDs_assunto_tratado() {
		return ds_assunto_tratado;
	}

	public void setDs_assunto_tratado(String ds_assunto_tratado) {
		this.ds_assunto_tratado = ds_assunto_tratado;
	}

	public String getDs_assunto_aberto() {
		return ds_assunto_aberto;
	}

	public void setDs_assunto_aberto(String ds_assunto_aberto) {
		this.ds_assunto_aberto = ds_assunto_aberto;
	}

	public String getDs_assintura_tecnico() {
		return ds_assintura_tecnico;
	}

	public void setDs_assintura_tecnico(String ds_assintura_tecnico) {
		this.ds_assintura_tecnico = ds_assintura_tecnico;
	}

	public String getDs_assintura_cliente() {
		return ds_assintura_cliente;
	}

	public void setDs_assintura_cliente(String ds_assintura_cliente) {
		this.ds_assintura_cliente = ds_assintura_cliente;
	}

	public List<DIARIO_IMPLANTACAO_RESPONSAVEL> getResponsaveis() {
		return responsaveis;
	}

	/**
	 * With orphanRemoval, Hibernate tracks the collection instance it loaded, so replacing that
	 * list on a managed entity can make a flush fail where editing the list in place would not.
	 */
	public void setResponsaveis(List<DIARIO_IMPLANTACAO_RESPONSAVEL> responsaveis) {
		this.responsaveis = responsaveis;
	}

	public String getDs_assintura_cliente_base64() {
		return ds_assintura_cliente_base64;
	}

	public void setDs_assintura_cliente_base64(String ds_assintura_cliente_base64) {
		this.ds_assintura_cliente_base64 = ds_assintura_cliente_base64;
	}

	public String getDs_assintura_tecnico_base64() {
		return ds_assintura_tecnico_base64;
	}

	public void setDs_assintura_tecnico_base64(String ds_assintura_tecnico_base64) {
		this.ds_assintura_tecnico_base64 = ds_assintura_tecnico_base64;
	}

	public String getNm_responsavel() {
		return nm_responsavel;
	}

	public void setNm_responsavel(String nm_responsavel) {
		this.nm_responsavel = nm_responsavel;
	}

	public ATENDIMENTO getAtendimento() {
		return atendimento;
	}

	public void setAtendimento(ATENDIMENTO atendimento) {
		this.atendimento = atendimento;
	}

	@java.beans.Transient
	public String getTotalHoras() {
		// Calendar.setTime dereferences its argument, so a null hr_inicio throws
		// NullPointerException here; hr_inicio is required by its column.
		Calendar cMulIn = Calendar.getInstance();
		cMulIn.setTime(hr_inicio);
		// Milliseconds are cleared on both ends so the difference counts whole seconds only.
		cMulIn.set(Calendar.MILLISECOND, 0);

		Calendar cMulOut = Calendar.getInstance();
		// When hr_fim is null, the end stays at the current instant from Calendar.getInstance().
		if (hr_fim != null)
			cMulOut.setTime(hr_fim);
		cMulOut.set(Calendar.MILLISECOND, 0);

		return DateUtils.getDiferencaDiasFormatado(cMulIn, cMulOut, "HH:mm");
	}

	/**
	 * Same start and end handling as getTotalHoras, returned as a raw millisecond count.
	 */
	public Long getTotalMili() {
		Calendar cMulIn = Calendar.getInstance();
		cMulIn.setTime(hr_inicio);
		cMulIn.set(Calendar.MILLISECOND, 0);

		Calendar cMulOut = Calendar.getInstance();
		if (hr_fim != null)
			cMulOut.setTime(hr_fim);
		cMulOut.set(Calendar.MILLISECOND, 0);

		// Example: start 08:00:00.750 and end 09:30:00.250 become 08:00:00.000 and 09:30:00.000,
		// giving 5,400,000 ms. An end before the start gives a negative result.
		return cMulOut.getTimeInMillis() - cMulIn.getTimeInMillis();
	}

	public String getDs_observacao_interna() {
		return ds_observacao_interna;
	}

	public void setDs_observacao_interna(String ds_observacao_interna) {
		this.ds_observacao_interna = ds_observacao_interna;
	}

	public DIARIO_IMPLANTACAO_TIPO getTipo() {
		return tipo;
	}

	public void setTipo(DIARIO_IMPLANTACAO_TIPO tipo) {
		this.tipo = tipo;
	}

	/**
	 * No setter, since the value comes only from the ds_status formula.
	 */
	public String getDs_status() {
		return ds_status;
	}
	
}
