/*
 * JPA entity for one phase of a sales funnel: it belongs to a required FUNIL_VENDA, may point to a
 * FUNIL_VENDA_ETAPA, and stores a display order, a colour and a visibility flag. The negocios list
 * is never stored: a caller fills it, and the three summary getters read from it to build a count
 * message and sums of deal and monthly-fee values. Visibility is saved as EnSimNao through
 * SimNaoConverter, while screens read and write it as a boolean.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.lib.util.msg.Mensagem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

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
@SequenceGenerator(name = "seq_funil_venda_fase_hibernate", sequenceName = "seq_funil_venda_fase", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA_FASE")
public class FUNIL_VENDA_FASE extends TenantConta implements Serializable {

	private static final long serialVersionUID = 2695556730111967971L;

	@Id
	@GeneratedValue(generator = "seq_funil_venda_fase_hibernate")
	@Column(name = "ID_FUNIL_VENDA_FASE")
	private Long id_funil_venda_fase;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_FUNIL_VENDA", nullable = false)
	private FUNIL_VENDA funil;

	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DS_DESCRICAO", length = 100, nullable = false)
	private String ds_descricao;

	@Column(name = "DS_OBSERVACAO", nullable = true, columnDefinition = "text")
	private String ds_observacao;

	@Column(name = "NR_ORDEM", nullable = false)
	private Long nr_ordem = 0l;

	@Column(name = "DS_CORFASE", length = 20, nullable = true)
	private String ds_corfase;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_FUNIL_VENDA_ETAPA", nullable = true)
	private FUNIL_VENDA_ETAPA etapa;

	/**
	 * The column default 'S' only affects generated DDL; rows saved through this class take the
	 * Java default SIM unless changed.
	 */
	@Column(name = "FL_VISIVEL", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_visivel = EnSimNao.SIM;

	// Transient
	@Transient
	private List<FUNIL_VENDA_NEGOCIO> negocios;
	
	@Transient
	private boolean novaFase = false;

	/**
	 * The provider uses this constructor when loading, so loaded phases start with an empty
	 * negocios list rather than null.
	 */
	public FUNIL_VENDA_FASE() {

		this.negocios = new ArrayList<FUNIL_VENDA_NEGOCIO>();

	}

	/**
	 * Leaves negocios null; the summary getters treat null as no deals.
	 */
	public FUNIL_VENDA_FASE(Long id_funil_venda_fase) {

		this.id_funil_venda_fase = id_funil_venda_fase;

	}

	public Long getId_funil_venda_fase() {
		return id_funil_venda_fase;
	}

	public void setId_funil_venda_fase(Long id_funil_venda_fase) {
		this.id_funil_venda_fase = id_funil_venda_fase;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_descricao() {
		return ds_descricao;
	}

	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}

	public Long getNr_ordem() {
		return nr_ordem;
	}

	public void setNr_ordem(Long nr_ordem) {
		this.nr_ordem = nr_ordem;
	}

	public FUNIL_VENDA getFunil() {
		return funil;
	}

	public void setFunil(FUNIL_VENDA funil) {
		this.funil = funil;
	}

	public boolean isNovaFase() {
		return novaFase;
	}

	public void setNovaFase(boolean novaFase) {
		this.novaFase = novaFase;
	}

	public List<FUNIL_VENDA_NEGOCIO> getNegocios() {
		return negocios;
	}

	public void setNegocios(List<FUNIL_VENDA_NEGOCIO> negocios) {
		this.negocios = negocios;
	}

	/**
	 * Passes the number of deals to the "fase_sub_titulo" message; with 3 deals it is called with
	 * 3, and with a null list it is called with 0.
	 */
	@Transient
	public String getDs_sub_titulo() {

		if (negocios != null) {

			return Mensagem.msg("fase_sub_titulo", null, negocios.size());

		} else {

			return Mensagem.msg("fase_sub_titulo", null, 0);
		}

	}

	/**
	 * Adds getVl_negocio of each deal starting from zero; deals of 100.50 and 200 give 300.50, and
	 * a null or empty list gives 0.
	 */
	@Transient
	public BigDecimal getDs_sub_titulo_total() {

		BigDecimal total = new BigDecimal("0");

		if (negocios != null) {

			for (FUNIL_VENDA_NEGOCIO negocio : negocios) {

				total = total.add(negocio.getVl_negocio());
			}
		}

		return total;

	}
	
	/**
	 * Same summing as the deal total but over getVl_mensalidade; values 50 and 25 give 75.
	 */
	@Transient
	public BigDecimal getDs_sub_titulo_total_mensalidade() {

		BigDecimal total = new BigDecimal("0");

		if (negocios != null) {

			for (FUNIL_VENDA_NEGOCIO negocio : negocios) {

				total = total.add(negocio.getVl_mensalidade());
			}
		}

		return total;

	}

	public String getDs_corfase() {
		return ds_corfase;
	}

	public void setDs_corfase(String ds_corfase) {
		this.ds_corfase = ds_corfase;
	}

	public FUNIL_VENDA_ETAPA getEtapa() {
		return etapa;
	}

	public void setEtapa(FUNIL_VENDA_ETAPA etapa) {
		this.etapa = etapa;
	}

	/**
	 * True only when the flag is SIM; NAO or null give false.
	 */
	public boolean isFl_visivel_boolean() {

		return EnSimNao.SIM.equals(this.fl_visivel);
	}

	public void setFl_visivel_boolean(boolean fl_visivel_boolean) {

		this.fl_visivel = (fl_visivel_boolean) ? EnSimNao.SIM : EnSimNao.NAO;
	}

}
