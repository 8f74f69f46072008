/*
 * Maps one LOJA_PESSOA_RECUPERACAO_SENHA row, under a tenant account, that belongs to exactly one
 * LOJA_PESSOA and carries a key, a status, and creation and change dates. A new instance gets the
 * current time and the EMAIL_ENVIADO status before any setter runs.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.en.loja.converter.TipoRecuperacaoSenhaConverter;
import br.com.melvetro.db.en.loja.en.EnTipoRecuperacaoSenha;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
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

import org.jetbrains.annotations.NotNull;

/**
 * As with the person entity, each insert takes its key straight from
 * seq_loja_pessoa_recuperacao_senha.
 */
@Entity
@SequenceGenerator(name = "seq_loja_pessoa_recuperacao_senha_hibernate",
        sequenceName = "seq_loja_pessoa_recuperacao_senha",
        allocationSize = 1, initialValue = 1)
@Table(name="LOJA_PESSOA_RECUPERACAO_SENHA")
public class LOJA_PESSOA_RECUPERACAO_SENHA extends TenantConta implements Serializable {
    private static final long serialVersionUID = 1178802453509991083L;

    @Id
    @Column(name="ID_LOJA_PESSOA_RECUPERACAO_SENHA")
    @GeneratedValue(generator = "seq_loja_pessoa_recuperacao_senha_hibernate")
    private Long id_loja_pessoa_recuperacao_senha;

    @Column(name="DT_CADASTRO")
    @NotNull
    private Date dt_cadastro;
    /**
     * The person must already be saved, because only REFRESH is cascaded and the join column is
     * NOT NULL.
     */
    @ManyToOne(optional=false,cascade=CascadeType.REFRESH)
    @JoinColumn(name="ID_LOJA_PESSOA",nullable=false)
    private LOJA_PESSOA usuario;

    public LOJA_PESSOA_RECUPERACAO_SENHA(){
        this.dt_cadastro = new Date();
    }

    /**
     * Although it is declared after the constructor, this initializer runs first, so every new
     * record starts as EMAIL_ENVIADO, stored as one character by the converter.
     */
    @Column(name="FL_STATUS", length=1, nullable=false)
    @Convert(converter = TipoRecuperacaoSenhaConverter.class)
    private EnTipoRecuperacaoSenha fl_status = EnTipoRecuperacaoSenha.EMAIL_ENVIADO;

    /**
     * Stays null until a caller sets it.
     */
    @Column(name="DT_ALTERADO", nullable=true)
    private Date dt_alterado;

    /**
     * This value is required and holds at most 50 characters. Nothing here fills it, so a caller
     * must set it before the insert.
     */
    @Column(name="DS_KEY", length=50, nullable=false)
    private String ds_key;

    public Long getId_loja_pessoa_recuperacao_senha() {
        return id_loja_pessoa_recuperacao_senha;
    }

    public void setId_loja_pessoa_recuperacao_senha(Long id_loja_pessoa_recuperacao_senha) {
        this.id_loja_pessoa_recuperacao_senha = id_loja_pessoa_recuperacao_senha;
    }

    public Date getDt_cadastro() {
        return dt_cadastro;
    }

    public void setDt_cadastro(Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    public LOJA_PESSOA getUsuario() {
        return usuario;
    }

    public void setUsuario(LOJA_PESSOA usuario) {
        this.usuario = usuario;
    }

    public EnTipoRecuperacaoSenha getFl_status() {
        return fl_status;
    }

    public void setFl_status(EnTipoRecuperacaoSenha fl_status) {
        this.fl_status = fl_status;
    }

    public Date getDt_alterado() {
        return dt_alterado;
    }

    public void setDt_alterado(Date dt_alterado) {
        this.dt_alterado = dt_alterado;
    }

    public String getDs_key() {
        return ds_key;
    }

    public void setDs_key(String ds_key) {
        this.ds_key = ds_key;
    }
}
