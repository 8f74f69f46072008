/*
 * Maps one FUNIL_VENDA_ETAPA_ACAO row, a child of FUNIL_VENDA_ETAPA that holds the foreign key
 * behind the stage's acoes list. The row has several text columns, an optional score and a
 * required action code converted to and from EnFunilVendaEtapaAcao. Accessors pass values through
 * unchanged, except getDs_cor, which rewrites the stored colour text.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaEtapaAcao;
import br.com.melvetro.db.map.tenant.TenantEmpresa;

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
@SequenceGenerator(name = "seq_funil_venda_etapa_acao_hibernate", sequenceName = "seq_funil_venda_etapa_acao", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA_ETAPA_ACAO")
public class FUNIL_VENDA_ETAPA_ACAO extends TenantEmpresa implements Serializable {

	private static final long serialVersionUID = -5664299216190251372L;

	@Id
	@Column(name = "ID_FUNIL_VENDA_ETAPA_ACAO")
	@GeneratedValue(generator = "seq_funil_venda_etapa_acao_hibernate")
	private Long id_funil_venda_etapa_acao;
	
	@Column(name = "DS_DESCRICAO", length = 500, nullable=false)
	private String ds_descricao;
	
	@Column(name = "DS_DESCRICAO_OPCIONAL", length = 500, nullable=true)
	private String ds_descricao_opcional;
	
	@Column(name = "DS_DESTINO", length = 500, nullable=true)
	private String ds_destino;
	
	@Column(name = "DS_DESTINO_ETAPA_FUNIL", length = 500, nullable=true)
	private String ds_destino_etapa_funil;
	
	@Column(name = "DS_COR", length = 500, nullable=true)
	private String ds_cor;
	
	@Column(name = "NR_SCORE", nullable=true)
	private Long nr_score;
	
	/**
	 * Stored in a four-character, not-null column through the enum's nested Converter, so a null
	 * fl_acao fails at flush.
	 */
	@Column(name = "FL_ACAO", length = 4, nullable=false)
	@Convert(converter = EnFunilVendaEtapaAcao.Converter.class)
	private EnFunilVendaEtapaAcao fl_acao;
	
	/**
	 * This field is the owning side of FUNIL_VENDA_ETAPA.acoes, so it alone sets
	 * ID_FUNIL_VENDA_ETAPA and must be non-null when flushed. Cascade is REFRESH only, so saving
	 * an action by itself does not save its stage.
	 */
	@ManyToOne(optional = false, cascade={CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_ETAPA", nullable = false)
	private FUNIL_VENDA_ETAPA funil_venda_etapa;

	public Long getId_funil_venda_etapa_acao()
	{
		return id_funil_venda_etapa_acao;
	}

	public void setId_funil_venda_etapa_acao(Long id_funil_venda_etapa_acao)
	{
		this.id_funil_venda_etapa_acao = id_funil_venda_etapa_acao;
	}

	public String getDs_descricao()
	{
		return ds_descricao;
	}

	public void setDs_descricao(String ds_descricao)
	{
		this.ds_descricao = ds_descricao;
	}
	
	public String getDs_destino()
	{
		return ds_destino;
	}

	public void setDs_destino(String ds_destino)
	{
		this.ds_destino = ds_destino;
	}

	public EnFunilVendaEtapaAcao getFl_acao()
	{
		return fl_acao;
	}

	public void setFl_acao(EnFunilVendaEtapaAcao fl_acao)
	{
		this.fl_acao = fl_acao;
	}

	public FUNIL_VENDA_ETAPA getFunil_venda_etapa()
	{
		return funil_venda_etapa;
	}

	public void setFunil_venda_etapa(FUNIL_VENDA_ETAPA funil_venda_etapa)
	{
		this.funil_venda_etapa = funil_venda_etapa;
	}
	
	/**
	 * Replaces every "COLOR_" with "#", so a stored "COLOR_1A2B3C" is returned as "#1A2B3C". The
	 * pattern has no regex metacharacters, so replaceAll acts literally, and null passes through.
	 * The provider reads the field, not this getter, so the stored text keeps its COLOR_ form.
	 * Passing the getter's result back to setDs_cor, however, stores the "#" form.
	 */
	public String getDs_cor()
	{
		if(ds_cor != null)
		{
			return ds_cor.replaceAll("COLOR_", "#");
		}
		return ds_cor;
	}
	
	public void setDs_cor(String ds_cor)
	{
		this.ds_cor = ds_cor;
	}

	public String getDs_descricao_opcional() {
		return ds_descricao_opcional;
	}

	public void setDs_descricao_opcional(String ds_descricao_opcional) {
		this.ds_descricao_opcional = ds_descricao_opcional;
	}

	public Long getNr_score() {
		return nr_score;
	}

	public void setNr_score(Long nr_score) {
		this.nr_score = nr_score;
	}

	public String getDs_destino_etapa_funil() {
		return ds_destino_etapa_funil;
	}

	public void setDs_destino_etapa_funil(String ds_destino_etapa_funil) {
		this.ds_destino_etapa_funil = ds_destino_etapa_funil;
	}
}
