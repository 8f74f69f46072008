/*
 * JPA entity for one checklist entry: a required description of up to 500 characters tied to
 * exactly one FUNIL_VENDA_ETAPA, with a creation date and tenant columns inherited from
 * TenantEmpresa. Its key comes from a database sequence, and the class holds only plain accessors
 * with no logic of its own.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.map.tenant.TenantEmpresa;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * With allocationSize 1, each insert reads one new value from seq_funil_venda_etapa_checklist,
 * with no block of ids cached ahead.
 */
@Entity
@SequenceGenerator(name = "seq_funil_venda_etapa_checklist_hibernate", sequenceName = "seq_funil_venda_etapa_checklist", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA_ETAPA_CHECKLIST")
public class FUNIL_VENDA_ETAPA_CHECKLIST extends TenantEmpresa implements Serializable {

	private static final long serialVersionUID = 4991902630836577756L;

	@Id
	@GeneratedValue(generator = "seq_funil_venda_etapa_checklist_hibernate")
	@Column(name = "ID_FUNIL_VENDA_ETAPA_CHECKLIST")
	private Long id_funil_venda_etapa_checklist;

	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DS_DESCRICAO", length = 500, nullable = false)
	private String ds_descricao;

	/**
	 * Only REFRESH cascades, so persisting this row does not persist the etapa; the etapa has to
	 * be saved on its own beforehand.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_FUNIL_VENDA_ETAPA", nullable = false)
	private FUNIL_VENDA_ETAPA funil_venda_etapa;

	public Long getId_funil_venda_etapa_checklist() {
		return this.id_funil_venda_etapa_checklist;
	}

	public void setId_funil_venda_etapa_checklist(Long id_funil_venda_etapa_checklist) {
		this.id_funil_venda_etapa_checklist = id_funil_venda_etapa_checklist;
	}

	public Date getDt_cadastro() {
		return this.dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_descricao() {
		return this.ds_descricao;
	}

	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

	public FUNIL_VENDA_ETAPA getFunil_venda_etapa() {
		return this.funil_venda_etapa;
	}

	public void setFunil_venda_etapa(FUNIL_VENDA_ETAPA funil_venda_etapa) {
		this.funil_venda_etapa = funil_venda_etapa;
	}

}
