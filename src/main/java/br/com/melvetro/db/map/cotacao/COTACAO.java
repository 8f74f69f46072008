/*
 * JPA entity for a quotation header in the COTACAO table. It is tied to the USUARIO_EMPRESA that
 * owns it and carries a description, a date, a status and optional notes. Supplier answers
 * (COTACAOFORNECEDOR) and requested lines (COTACAOITEM) reference this entity as part of their own
 * composite keys. It extends TenantEmpresa and exposes id_pk through IChaveConta.
 */
package br.com.melvetro.db.map.cotacao;

import br.com.melvetro.db.en.cotacao.converter.TipoStatusCotacaoConverter;
import br.com.melvetro.db.en.cotacao.en.EnStatusCotacao;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantEmpresa;
import br.com.melvetro.db.map.usuario.USUARIO_EMPRESA;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "COTACAO")
public class COTACAO extends TenantEmpresa implements Serializable, IChaveConta {

    private static final long serialVersionUID = -6175887992148800185L;    
	
    @Id
	@Column(name = "ID_COTACAO")
    private Long id_cotacao;

    /**
     * Required owner. Only REFRESH cascades, so the USUARIO_EMPRESA must already be persisted.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_USUARIOEMPRESA", nullable = false)
    private USUARIO_EMPRESA usuarioEmpresa;

    @Column(name = "DS_COTACAO", length = 100, nullable = false)
    private String ds_cotacao;

    @Column(name = "DT_COTACAO", nullable = false)
    private Date dt_cotacao;

    /**
     * New quotations start as ABERTO. TipoStatusCotacaoConverter maps the enum to and from the
     * single-character FL_STATUS column.
     */
    @Column(name = "FL_STATUS", length = 1, nullable = false)
    @Convert(converter = TipoStatusCotacaoConverter.class)
    private EnStatusCotacao fl_status = EnStatusCotacao.ABERTO;

	@Column(name = "DS_OBSERVACAO", length = 5000, nullable = true)
	private String ds_observacao;

	/**
	 * Optional. It is stored separately from ds_observacao and capped at 1000 characters.
	 */
	@Column(name = "DS_MOTIVOCANCELAMENTO", length = 1000, nullable = true)
	private String ds_motivocancelamento;	
    
	@Column(name = "ID_PK")
	private Long id_pk;

    public Long getId_cotacao() {
        return id_cotacao;
    }

    public void setId_cotacao(Long id_cotacao) {
        this.id_cotacao = id_cotacao;
    }

    public USUARIO_EMPRESA getUsuarioEmpresa() {
        return usuarioEmpresa;
    }

    public void setUsuarioEmpresa(USUARIO_EMPRESA usuarioEmpresa) {
        this.usuarioEmpresa = usuarioEmpresa;
    }

    public String getDs_cotacao() {
        return ds_cotacao;
    }

    public void setDs_cotacao(String ds_cotacao) {
        this.ds_cotacao = ds_cotacao;
    }

    public Date getDt_cotacao() {
        return dt_cotacao;
    }

    public void setDt_cotacao(Date dt_cotacao) {
        this.dt_cotacao = dt_cotacao;
    }

    public EnStatusCotacao getFl_status() {
        return fl_status;
    }

    public void setFl_status(EnStatusCotacao fl_status) {
        this.fl_status = fl_status;
    }

    public String getDs_observacao() {
        return ds_observacao;
    }

    public void setDs_observacao(String ds_observacao) {
        this.ds_observacao = ds_observacao;
    }

	public String getDs_motivocancelamento() {
		return ds_motivocancelamento;
	}

	public void setDs_motivocancelamento(String ds_motivocancelamento) {
		this.ds_motivocancelamento = ds_motivocancelamento;
	}

	/**
	 * Implements IChaveConta by returning the mapped ID_PK column as is. It may be null for an
	 * entity that has not been read from the database.
	 */
	@Override
	public Long getId_pk() {
		return this.id_pk;
	}
}
