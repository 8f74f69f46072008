/*
 * JPA entity for a named status record that a user can switch on or off. It carries the account
 * columns from TenantConta and exposes id_pk through IChaveConta. The active flag is stored as a
 * single character through SimNaoConverter, with boolean helpers layered over the same field.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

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

/**
 * allocationSize=1 makes each insert take its own value from seq_funil_venda_situacao, with no
 * block of ids cached in memory.
 */
@Entity
@SequenceGenerator(name = "seq_funil_venda_situacao_hibernate", sequenceName="seq_funil_venda_situacao", allocationSize=1,initialValue=1)
@Table(name = "FUNIL_VENDA_SITUACAO")
public class FUNIL_VENDA_SITUACAO extends TenantConta implements Serializable, IChaveConta {
    private static final long serialVersionUID = -2355545680992206125L;

    @Id
    @GeneratedValue(generator = "seq_funil_venda_situacao_hibernate")
    @Column(name = "ID_FUNIL_VENDA_SITUACAO")
    private Long id_funil_venda_situacao; //PK

    /**
     * The Java initializer stamps the moment the object is built, and Hibernate writes that value
     * on insert; the now() default in columnDefinition only comes into play when the schema is
     * generated from this mapping.
     */
    @Column(name = "DT_CADASTRO", nullable = false, columnDefinition="timestamp without time zone default now()")
    private Date dt_cadastro = Calendar.getInstance().getTime(); //Default: CURRENT_TIMESTAMP

    @Column(name = "DS_DESCRICAO", length = 200, nullable = false)
    private String ds_descricao; //nn

    /**
     * New records start active; SimNaoConverter turns the enum into the one-character column value
     * and back.
     */
    @Column(name = "FL_ATIVO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_ativo = EnSimNao.SIM; //nn

    @Column(name = "ID_PK")
    private Long id_pk;

    /**
     * Implements IChaveConta; there is no setter, so id_pk is only filled when the row is loaded.
     */
    @Override
    public Long getId_pk() {
        return id_pk;
    }

    public Long getId_funil_venda_situacao() {
        return id_funil_venda_situacao;
    }

    public void setId_funil_venda_situacao(Long id_funil_venda_situacao) {
        this.id_funil_venda_situacao = id_funil_venda_situacao;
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
     * Calls equals on the constant, so a null flag yields false instead of throwing.
     */
    public boolean isFl_ativo_boolean() {
        return (EnSimNao.SIM).equals(this.fl_ativo);
    }

    /**
     * Maps true to SIM and false to NAO, so the stored flag is never left null by this path.
     */
    public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
        this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }
}
