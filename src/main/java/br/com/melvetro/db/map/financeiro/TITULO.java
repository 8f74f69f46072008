/*
 * Maps one row of TITULO as a persistent entity that belongs to a PESSOA and holds due dates,
 * amounts and two status codes stored as one-letter columns through converters. Hibernate @Formula
 * subqueries fill several more fields when the row is loaded: the latest linked document ids,
 * whether a TITULO_NOTA link exists, whether the person has a contract in a given status, a
 * replica server id and a related PESSOA name. The is-methods derive flags from those loaded
 * values and from the dates at call time. Tenant columns come from TenantRevendaUsuario.
 */
package br.com.melvetro.db.map.financeiro;

import br.com.melvetro.db.en.financeiro.converter.StatusSecundarioTituloConverter;
import br.com.melvetro.db.en.financeiro.converter.StatusTituloConverter;
import br.com.melvetro.db.en.financeiro.en.EnStatusSecundarioTitulo;
import br.com.melvetro.db.en.financeiro.en.EnStatusTitulo;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantRevendaUsuario;
import br.com.melvetro.lib.util.date.DateUtils;

import java.beans.Transient;
import java.io.Serializable;
import java.math.BigDecimal;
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

import org.hibernate.annotations.Formula;

@Entity
@SequenceGenerator(name = "seq_titulo_hibernate", sequenceName = "seq_titulo", allocationSize = 1, initialValue = 1)
@Table(name = "TITULO")
public class TITULO extends TenantRevendaUsuario implements Serializable, IChaveConta {

	private static final long				serialVersionUID	= 9135472835026072257L;
	
	/**
	 * Because allocationSize is 1, each insert takes its key directly from seq_titulo. The
	 * formulas below refer to this column as id_titulo.
	 */
	@Id
	@GeneratedValue(generator = "seq_titulo_hibernate")
	@Column(name="ID_TITULO")
	private Long 							id_titulo;
	
	/**
	 * This link is required. Only REFRESH cascades, so persisting or merging a TITULO does not
	 * save the PESSOA, which must already exist.
	 */
	@ManyToOne(optional=false, cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_PESSOA", nullable=false)
	private PESSOA 							pessoa;
	
	@Column(name="NR_DOCUMENTO", length=50, nullable=true)
	private String 							nr_documento;
	
	/**
	 * The column definition stores this as an SQL date. isAlterarDataBomPara reads it without a
	 * null check, so it must be set before that call.
	 */
	@Column(name="DT_VENCIMENTO", nullable=false, columnDefinition = "date")
	private Date 							dt_vencimento;
	
	/**
	 * isAtrasado reads this field and returns false when it is null.
	 */
	@Column(name="DT_BOMPARA", nullable=false, columnDefinition = "date")
	private Date 							dt_bompara;
	
	@Column(name="VL_TOTAL_TITULO", nullable=false)
	private BigDecimal						vl_total_titulo;
	
	@Column(name="DS_STATUS", length=50, nullable=false)
	private String 							ds_status;
	
	/**
	 * StatusTituloConverter stores this as a one-character code. The optional secondary status
	 * below drives isLinkBanco.
	 */
	@Column(name="FL_STATUS", length=1, nullable=false)
	@Convert(converter = StatusTituloConverter.class)
	private EnStatusTitulo					fl_status;
	
	@Column(name="FL_STATUSSECUNDARIO", length=1, nullable=true)
	@Convert(converter = StatusSecundarioTituloConverter.class)
	private EnStatusSecundarioTitulo		fl_statussecundario;
	
	@Column(name="NR_CHEQUE_NOSSONUMERO", length=100, nullable=false)
	private String 							nr_cheque_nossonumero;
	
	@Column(name="ID_BANCO", nullable=false)
	private Long 							id_banco;
	
	@Column(name="DT_ALTERACAO_STATUS", nullable=true)
	private Date 							dt_alteracao_status;
	
	/**
	 * Formula fields are computed in SQL on load and are never written on insert or update.
	 * Unqualified names such as id_titulo refer to this entity's own row. ORDER BY 1 desc limit 1
	 * keeps the highest ARQUIVO_DOCUMENTO id flagged 'BOL', or gives null if there is none.
	 */
	@Formula("(select adb.id_arquivo_documento from ARQUIVO_DOCUMENTO adb where id_titulo = adb.id_documento and adb.fl_documento = 'BOL' ORDER BY 1 desc limit 1)")
	private Long 							id_arquivo_documento_boleto;
	
	/**
	 * Same lookup as the field above, for rows flagged 'TRE'.
	 */
	@Formula("(select adr.id_arquivo_documento from ARQUIVO_DOCUMENTO adr where id_titulo = adr.id_documento and adr.fl_documento = 'TRE' ORDER BY 1 desc limit 1)")
	private Long 							id_arquivo_documento_recibo;	
	
	/**
	 * Gives 'S' when at least one TITULO_NOTA row references this TITULO, otherwise 'N'.
	 */
	@Formula("(case when exists(select * from titulo_nota tn where tn.id_titulo = id_titulo) then 'S' else 'N' end)")
	private String 							fl_nota;
	
	/**
	 * Gives 'S' when any CONTRATO of the same id_pessoa has fl_status 8, otherwise 'N'.
	 * isBloqueado turns this into a boolean.
	 */
	@Formula("(case when exists(select c.id_contrato from CONTRATO c where c.id_pessoa = id_pessoa and c.fl_status = 8) then 'S' else 'N' end)")
	private String 							fl_bloqueado;
	
	@Formula("(select rst.id_servidor from replica_serv_tab rst where rst.id_replica_tabela = 82 and rst.id_replica_servidor = (select cs.id_cli_servidor from cli_servidor cs where cs.fl_status = 'A' and cs.id_cliente = (select cast(getcurrentsession('app.id_conta', '0') as public.do_inteiro)) ORDER BY 1 limit 1) and rst.id_sistema = id_titulo::text)")
	@FormulaPesquisa("exists(select 1 from replica_serv_tab rst where rst.id_replica_tabela = 82 and rst.id_replica_servidor = (select cs.id_cli_servidor from cli_servidor cs where cs.fl_status = 'A' and cs.id_cliente = (select cast(getcurrentsession('app.id_conta', '0') as public.do_inteiro)) ORDER BY 1 limit 1) and rst.id_sistema = {alias}.id_titulo::text and TRANSLATE(upper(rst.id_servidor), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String 							id_ge;	
	
	/**
	 * Gives the name of the PESSOA that this row's person points to through id_revenda. The search
	 * variant compares that name upper-cased and accent-folded.
	 */
	@Formula("(select r.nm_pessoa from PESSOA r, PESSOA p where r.id_pessoa = p.id_revenda and p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA r, PESSOA p where r.id_pessoa = p.id_revenda and p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(r.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String 							revenda_nm_pessoa;
	
	@Column(name="DS_NUMERO_TITULOS_PARCELA", length=30, nullable=true)
	private String 							ds_numero_titulos_parcela;
	
	@Column(name="VL_CHEQUE_BOLETO", nullable=true)
	private BigDecimal						vl_cheque_boleto;
	
	@Column(name="VL_PAGO", nullable=true)
	private BigDecimal						vl_pago;
	
	/**
	 * Only a getter is declared, and it overrides getId_pk. The field is filled through field
	 * access when the row is loaded.
	 */
	@Column(name="ID_PK")
	private Long 							id_pk;
	
	/* ------------------------------- *
	 * 		   GETTERS E SETTERS 
	 * ------------------------------- */
	
	public TITULO() {

	}

	public Long getId_titulo() {
		return id_titulo;
	}

	public void setId_titulo(Long id_titulo) {
		this.id_titulo = id_titulo;
	}

	public String getNr_documento() {
		return nr_documento;
	}

	public void setNr_documento(String nr_documento) {
		this.nr_documento = nr_documento;
	}

	public Date getDt_vencimento() {
		return dt_vencimento;
	}

	public void setDt_vencimento(Date dt_vencimento) {
		this.dt_vencimento = dt_vencimento;
	}

	public Date getDt_bompara() {
		return dt_bompara;
	}

	public void setDt_bompara(Date dt_bompara) {
		this.dt_bompara = dt_bompara;
	}

	public BigDecimal getVl_total_titulo() {
		return vl_total_titulo;
	}

	public void setVl_total_titulo(BigDecimal vl_total_titulo) {
		this.vl_total_titulo = vl_total_titulo;
	}

	public PESSOA getPessoa() {
		return pessoa;
	}

	public void setPessoa(PESSOA pessoa) {
		this.pessoa = pessoa;
	}

	public String getDs_status() {
		return ds_status;
	}

	public void setDs_status(String ds_status) {
		this.ds_status = ds_status;
	}

	public EnStatusTitulo getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatusTitulo fl_status) {
		this.fl_status = fl_status;
	}

	public EnStatusSecundarioTitulo getFl_statussecundario() {
		return fl_statussecundario;
	}

	public void setFl_statussecundario(EnStatusSecundarioTitulo fl_statussecundario) {
		this.fl_statussecundario = fl_statussecundario;
	}

	public String getNr_cheque_nossonumero() {
		return nr_cheque_nossonumero;
	}

	public void setNr_cheque_nossonumero(String nr_cheque_nossonumero) {
		this.nr_cheque_nossonumero = nr_cheque_nossonumero;
	}

	public Long getId_banco() {
		return id_banco;
	}

	public void setId_banco(Long id_banco) {
		this.id_banco = id_banco;
	}

	public Date getDt_alteracao_status() {
		return dt_alteracao_status;
	}

	public void setDt_alteracao_status(Date dt_alteracao_status) {
		this.dt_alteracao_status = dt_alteracao_status;
	}

	@Override
	public Long getId_pk() {
		return id_pk;
	}

	public Long getId_arquivo_documento_boleto() {
		return id_arquivo_documento_boleto;
	}

	/**
	 * Changes only the in-memory value. Formula fields are not saved and are recomputed on the
	 * next load.
	 */
	public void setId_arquivo_documento_boleto(Long id_arquivo_documento_boleto) {
		this.id_arquivo_documento_boleto = id_arquivo_documento_boleto;
	}
	
	public Long getId_arquivo_documento_recibo() {
		return id_arquivo_documento_recibo;
	}

	public void setId_arquivo_documento_recibo(Long id_arquivo_documento_recibo) {
		this.id_arquivo_documento_recibo = id_arquivo_documento_recibo;
	}

	public String getFl_nota() {
		return fl_nota;
	}

	public void setFl_nota(String fl_nota) {
		this.fl_nota = fl_nota;
	}

	public String getId_ge() {
		return id_ge;
	}

	public void setId_ge(String id_ge) {
		this.id_ge = id_ge;
	}
	
	public String getRevenda_nm_pessoa() {
		return revenda_nm_pessoa;
	}

	public void setRevenda_nm_pessoa(String revenda_nm_pessoa) {
		this.revenda_nm_pessoa = revenda_nm_pessoa;
	}
	
	@Transient
	public boolean isAtrasado() {
		// Returns true only when dt_bompara is strictly earlier than cal after
		// DateUtils.toOnlyDate. A dt_bompara equal to cal's instant gives false, and one
		// millisecond earlier gives true. A null dt_bompara gives false.
		Calendar cal = Calendar.getInstance();
		DateUtils.toOnlyDate(cal);

		if (dt_bompara != null) {
			if (dt_bompara.getTime() < cal.getTimeInMillis()) {
				return true;
			} else {
				return false;
			}
		}

		return false;
	}
	
	@Transient
	public boolean isAlterarDataBomPara() {
		// This uses <=, unlike isAtrasado, so a dt_vencimento equal to cal's instant returns true.
		// A null dt_vencimento throws NullPointerException here.
		Calendar cal = Calendar.getInstance();
		DateUtils.toOnlyDate(cal);

		if (dt_vencimento.getTime() <= cal.getTimeInMillis()) {
			return true;
		}
		
		return false;
	}
	
	@Transient
	public boolean isBloqueado() {
		// Only the exact string "S" gives true. Null, "N" or any other value gives false.
		return "S".equals(this.fl_bloqueado) ? true : false; 
	}
	
	@Transient
	public boolean isLinkBanco() {
		// Calling equals on the constants means a null secondary status returns false instead of
		// throwing.
		return (EnStatusSecundarioTitulo.DESCONTADOS.equals(this.fl_statussecundario) || 
				EnStatusSecundarioTitulo.DESCONTADOS_PAGOS.equals(this.fl_statussecundario)) ? true : false; 
	}

	public String getFl_bloqueado() {
		return fl_bloqueado;
	}

	public void setFl_bloqueado(String fl_bloqueado) {
		this.fl_bloqueado = fl_bloqueado;
	}
	
	public String getDs_numero_titulos_parcela() {
		return ds_numero_titulos_parcela;
	}

	public void setDs_numero_titulos_parcela(String ds_numero_titulos_parcela) {
		this.ds_numero_titulos_parcela = ds_numero_titulos_parcela;
	}
	
	public BigDecimal getVl_cheque_boleto() {
		return vl_cheque_boleto;
	}

	public void setVl_cheque_boleto(BigDecimal vl_cheque_boleto) {
		this.vl_cheque_boleto = vl_cheque_boleto;
	}

	public BigDecimal getVl_pago() {
		return vl_pago;
	}

	public void setVl_pago(BigDecimal vl_pago) {
		this.vl_pago = vl_pago;
	}
}
