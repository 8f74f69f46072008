package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.favo.en.EnPermissaoFormulario;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * <p>
 * <b>Description:</b> Entidade que representa a tabela 'FORM_PERMISSAO' e seus respectivos atributos.
 * </p>
 * <p>
 * <b>Tag:</b> Classe de representação de entidade observando seu relacionamento com a Entidade JPA.
 * </p>
 */
@Entity
@Table(name = "FORM_PERMISSAO")
public class FORM_PERMISSAO extends BaseEntity implements Serializable {

    /**
     * Atributos da classe.
     */
    private static final long serialVersionUID = -2541940958620053808L;

    @ManyToOne
    @JoinColumn(name = "ID_FORMULARIO", nullable = false)
    @Id
    private FORMULARIO formulario;

    @ManyToOne
    @JoinColumn(name = "ID_PERMISSAO", nullable = false)
    @Id
    private PERMISSAO permissao;

    /**
     * The enum is stored by constant name in a 1-character column, so every constant name must be
     * a single character. Renaming a constant breaks existing rows.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "FL_VISIBLE_ENABLED", length = 1, nullable = false)
    private EnPermissaoFormulario fl_visible_enabled;

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    /**
     * @return the formulario
     */
    public FORMULARIO getFormulario() {
        return formulario;
    }

    /**
     * @param formulario the formulario to set
     */
    public void setFormulario(FORMULARIO formulario) {
        this.formulario = formulario;
    }

    /**
     * @return the permissao
     */
    public PERMISSAO getPermissao() {
        return permissao;
    }

    /**
     * @param permissao the permissao to set
     */
    public void setPermissao(PERMISSAO permissao) {
        this.permissao = permissao;
    }

    /**
     * @return the fl_visible_enabled
     */
    public EnPermissaoFormulario getFl_visible_enabled() {
        return fl_visible_enabled;
    }

    /**
     * @param fl_visible_enabled the fl_visible_enabled to set
     */
    public void setFl_visible_enabled(EnPermissaoFormulario fl_visible_enabled) {
        this.fl_visible_enabled = fl_visible_enabled;
    }
    // </editor-fold>

}
