/*
 * Maps a FUNIL_VENDA_MOTIVO_PERDIDO row holding a required description of up to 100 characters, a
 * creation date and an active flag stored through SimNaoConverter. The class also exposes a
 * separate ID_PK column through getId_pk for IChaveConta, alongside its own sequence-generated
 * key. A boolean pair of accessors wraps the EnSimNao flag.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantEmpresa;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_funil_venda_motivo_perdido_hibernate", sequenceName = "seq_funil_venda_motivo_perdido", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA_MOTIVO_PERDIDO")
public class FUNIL_VENDA_MOTIVO_PERDIDO extends TenantEmpresa implements Serializable, IChaveConta {

	private static final long serialVersionUID = -2673484798934627681L;

	/**
	 * Returns id_pk, not id_funil_venda_motivo_perdido; the two are separate columns and may hold
	 * different values.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}

	@Id
	@GeneratedValue(generator = "seq_funil_venda_motivo_perdido_hibernate")
	@Column(name = "ID_FUNIL_VENDA_MOTIVO_PERDIDO")
	private Long id_funil_venda_motivo_perdido;
	
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	@Column(name = "DS_DESCRICAO", length = 100, nullable = false)
	private String ds_descricao;
	
	/**
	 * New rows start as SIM; SimNaoConverter turns the enum into the one-character FL_ATIVO column
	 * and back.
	 */
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	@Column(name = "ID_PK")
	private Long id_pk;

	public Long getId_funil_venda_motivo_perdido() {
		return id_funil_venda_motivo_perdido;
	}

	public void setId_funil_venda_motivo_perdido(Long id_funil_venda_motivo_perdido) {
		this.id_funil_venda_motivo_perdido = id_funil_venda_motivo_perdido;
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

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}
	
	/**
	 * True only for SIM, so both NAO and a null flag read as false.
	 */
	public boolean isFl_ativo_boolean() {
		return EnSimNao.SIM.equals(fl_ativo);
	}
	
	/**
	 * Always stores SIM or NAO, never null, so it also clears a null flag.
	 */
	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
}
