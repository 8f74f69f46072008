package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.favo.en.EnTipoFormulario;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * <p>
 * <b>Description:</b> Entidade que representa a tabela 'FORMULARIO' e seus respectivos atributos.
 * </p>
 * <p>
 * <b>Tag:</b> Classe de representação de entidade observando seu relacionamento com a Entidade JPA.
 * </p>
 */
@Entity
@SequenceGenerator(name = "seq_formulario_hibernate", sequenceName = "seq_formulario", allocationSize = 1, initialValue = 1)
@Table(name = "FORMULARIO",
        uniqueConstraints = {
            @UniqueConstraint(name = "unq_formulario_classe", columnNames = {"id_sistema","nm_classe"}),
            @UniqueConstraint(name = "unq_formulario_nome", columnNames = {"id_sistema","nm_formulario"})
        }
)
public class FORMULARIO extends BaseEntity implements Serializable {

    /**
     * Atributos da classe.
     */
    private static final long serialVersionUID = 5958021370227612148L;

    // The key comes from seq_formulario with allocationSize 1.
    @Id
    @GeneratedValue(generator = "seq_formulario_hibernate")
    @Column(name = "ID_FORMULARIO")
    private Long id_formulario;

    // This is required. Both unique constraints include id_sistema, so form names and class names
    // only have to be unique within one system. The same name may repeat across systems.
    @ManyToOne
    @JoinColumn(name = "ID_SISTEMA", nullable = false)
    private SISTEMA sistema;

    // Name is unique per system (unq_formulario_nome) and limited to 100 characters.
    @Column(name = "NM_FORMULARIO", length = 100, nullable = false)
    private String nm_formulario;

    // Class name is unique per system (unq_formulario_classe) and limited to 100 characters.
    @Column(name = "NM_CLASSE", length = 100, nullable = false)
    private String nm_classe;

    // The enum is stored by constant name in a 3-character column. Renaming a constant leaves
    // existing rows unreadable, and a constant name longer than 3 characters will not fit.
    @Enumerated(EnumType.STRING)
    @Column(name = "FL_FORMULARIO", length = 3, nullable = false)
    private EnTipoFormulario fl_formulario;

    // Both descriptions are NOT NULL. The constructor fills them with "?" so a form can be
    // inserted before real text is given.
    @Column(name = "DS_REDUZIDA", length = 150, nullable = false)
    private String ds_reduzida;

    @Column(name = "DS_OBS", length = 500, nullable = false)
    private String ds_obs;

    @Column(name = "DS_OBS_TECNICA", length = 500, nullable = true)
    private String ds_obs_tecnica;

    // Self-reference to the parent form, which is null for a top-level form. The mapping itself
    // does not prevent cycles.
    @ManyToOne
    @JoinColumn(name = "ID_FORMULARIO_PAI", nullable = true)
    private FORMULARIO formularioPai;

    // This is required and has no default in the constructor, so it must be set before persist.
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO", nullable = false)
    private GRUPO grupo;

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public FORMULARIO() {
        // Defaults the type to OTR and puts placeholder text in the two required description
        // columns.
        this.fl_formulario = EnTipoFormulario.OTR;
        this.ds_reduzida = "?";
        this.ds_obs = "?";
    }

    /**
     * @return the id_formulario
     */
    public Long getId_formulario() {
        return id_formulario;
    }

    /**
     * @param id_formulario the id_formulario to set
     */
    public void setId_formulario(Long id_formulario) {
        this.id_formulario = id_formulario;
    }

    /**
     * @return the sistema
     */
    public SISTEMA getSistema() {
        return sistema;
    }

    /**
     * @param sistema the sistema to set
     */
    public void setSistema(SISTEMA sistema) {
        this.sistema = sistema;
    }

    /**
     * @return the nm_formulario
     */
    public String getNm_formulario() {
        return nm_formulario;
    }

    /**
     * @param nm_formulario the nm_formulario to set
     */
    public void setNm_formulario(String nm_formulario) {
        this.nm_formulario = nm_formulario;
    }

    /**
     * @return the nm_classe
     */
    public String getNm_classe() {
        return nm_classe;
    }

    /**
     * @param nm_classe the nm_classe to set
     */
    public void setNm_classe(String nm_classe) {
        this.nm_classe = nm_classe;
    }

    /**
     * @return the ds_reduzida
     */
    public String getDs_reduzida() {
        return ds_reduzida;
    }

    /**
     * @param ds_reduzida the ds_reduzida to set
     */
    public void setDs_reduzida(String ds_reduzida) {
        this.ds_reduzida = ds_reduzida;
    }

    /**
     * @return the ds_obs
     */
    public String getDs_obs() {
        return ds_obs;
    }

    /**
     * @param ds_obs the ds_obs to set
     */
    public void setDs_obs(String ds_obs) {
        this.ds_obs = ds_obs;
    }

    /**
     * @return the ds_obs_tecnica
     */
    public String getDs_obs_tecnica() {
        return ds_obs_tecnica;
    }

    /**
     * @param ds_obs_tecnica the ds_obs_tecnica to set
     */
    public void setDs_obs_tecnica(String ds_obs_tecnica) {
        this.ds_obs_tecnica = ds_obs_tecnica;
    }

    /**
     * @return the formularioPai
     */
    public FORMULARIO getFormularioPai() {
        return formularioPai;
    }

    /**
     * @param formularioPai the formularioPai to set
     */
    public void setFormularioPai(FORMULARIO formularioPai) {
        this.formularioPai = formularioPai;
    }

    /**
     * @return the grupo
     */
    public GRUPO getGrupo() {
        return grupo;
    }

    /**
     * @param grupo the grupo to set
     */
    public void setGrupo(GRUPO grupo) {
        this.grupo = grupo;
    }

    /**
     * @return the fl_formulario
     */
    public EnTipoFormulario getFl_formulario() {
        return fl_formulario;
    }

    /**
     * @param fl_formulario the fl_formulario to set
     */
    public void setFl_formulario(EnTipoFormulario fl_formulario) {
        this.fl_formulario = fl_formulario;
    }
    // </editor-fold>

}
