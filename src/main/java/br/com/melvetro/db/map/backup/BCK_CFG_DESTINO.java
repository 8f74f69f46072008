/*
 * Maps one destination of a backup configuration: its kind, a required destination text of up to
 * 500 characters, and two optional user, password and domain sets, one with _exe names and one
 * without. The key is composite, made of the parent BCK_CFG and id_bck_cfg_destino, and the
 * parent's destinos list cascades saves and deletes to these rows. Plain getters and setters carry
 * every field.
 */
package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.en.backup.converter.TipoBackupCfgDestinoConverter;
import br.com.melvetro.db.en.backup.en.EnTipoBackupCfgDestino;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "BCK_CFG_DESTINO")
public class BCK_CFG_DESTINO extends TenantConta implements Serializable {

    private static final long serialVersionUID = 8263391246696396631L;

    /**
     * Part of the key and owner of the ID_BCK_CFG foreign key, so it must be set before
     * persisting; adding this object to the parent list alone does not fill it.
     */
    @Id
    @ManyToOne
    @JoinColumn(name = "ID_BCK_CFG", nullable = false)
    private BCK_CFG bckCfg;

    /**
     * Not generated: the caller assigns it, and it only needs to be unique within one BCK_CFG
     * because the pair forms the key, so parent 5 with destination 1 and parent 6 with destination
     * 1 can coexist.
     */
    @Id
    @Column(name = "ID_BCK_CFG_DESTINO")
    private Long id_bck_cfg_destino;

    /**
     * Required and stored in a one-character column through TipoBackupCfgDestinoConverter.
     */
    @Column(name = "FL_TIPO", length = 1, nullable = false)
    @Convert(converter = TipoBackupCfgDestinoConverter.class)
    private EnTipoBackupCfgDestino fl_tipo;

    @Column(name = "DS_DESTINO", length = 500, nullable = false)
    private String ds_destino;

    /**
     * The _exe user, password and domain and the plain set below are stored independently; all six
     * columns may be null.
     */
    @Column(name = "NM_USUARIO_EXE", length = 100, nullable = true)
    private String nm_usuario_exe;

    /**
     * Stored exactly as given; no conversion is applied to this column.
     */
    @Column(name = "DS_SENHA_EXE", length = 100, nullable = true)
    private String ds_senha_exe;

    @Column(name = "DS_DOMINIO_EXE", length = 100, nullable = true)
    private String ds_dominio_exe;

    @Column(name = "NM_USUARIO", length = 100, nullable = true)
    private String nm_usuario;

    @Column(name = "DS_SENHA", length = 100, nullable = true)
    private String ds_senha;

    @Column(name = "DS_DOMINIO", length = 100, nullable = true)
    private String ds_dominio;

    public BCK_CFG_DESTINO() {
    }

    public BCK_CFG getBckCfg() {
        return bckCfg;
    }

    /**
     * Changing the parent changes this row's key, so set it before the row is first persisted.
     */
    public void setBckCfg(BCK_CFG bckCfg) {
        this.bckCfg = bckCfg;
    }

    public Long getId_bck_cfg_destino() {
        return id_bck_cfg_destino;
    }

    public void setId_bck_cfg_destino(Long id_bck_cfg_destino) {
        this.id_bck_cfg_destino = id_bck_cfg_destino;
    }

    public EnTipoBackupCfgDestino getFl_tipo() {
        return fl_tipo;
    }

    public void setFl_tipo(EnTipoBackupCfgDestino fl_tipo) {
        this.fl_tipo = fl_tipo;
    }

    public String getDs_destino() {
        return ds_destino;
    }

    public void setDs_destino(String ds_destino) {
        this.ds_destino = ds_destino;
    }

    public String getNm_usuario_exe() {
        return nm_usuario_exe;
    }

    public void setNm_usuario_exe(String nm_usuario_exe) {
        this.nm_usuario_exe = nm_usuario_exe;
    }

    public String getDs_senha_exe() {
        return ds_senha_exe;
    }

    public void setDs_senha_exe(String ds_senha_exe) {
        this.ds_senha_exe = ds_senha_exe;
    }

    public String getDs_dominio_exe() {
        return ds_dominio_exe;
    }

    public void setDs_dominio_exe(String ds_dominio_exe) {
        this.ds_dominio_exe = ds_dominio_exe;
    }

    public String getNm_usuario() {
        return nm_usuario;
    }

    public void setNm_usuario(String nm_usuario) {
        this.nm_usuario = nm_usuario;
    }

    public String getDs_senha() {
        return ds_senha;
    }

    public void setDs_senha(String ds_senha) {
        this.ds_senha = ds_senha;
    }

    public String getDs_dominio() {
        return ds_dominio;
    }

    public void setDs_dominio(String ds_dominio) {
        this.ds_dominio = ds_dominio;
    }

}
