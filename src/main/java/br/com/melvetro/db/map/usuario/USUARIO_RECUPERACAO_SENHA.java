/*
 * JPA entity for a password-recovery record tied to one USUARIO and the inherited tenant account.
 * Rows are identified by a sequence-generated id, and the DS_KEY string must also be unique across
 * the table. A new instance takes its creation date from the constructor and starts with status
 * EMAIL_ENVIADO. Callers set the user and key before saving, and record later changes through the
 * status and alteration date. The status enum is stored in a one-character column through
 * TipoRecuperacaoSenhaConverter.
 */
package br.com.melvetro.db.map.usuario;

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
import javax.persistence.UniqueConstraint;

import org.jetbrains.annotations.NotNull;

@Entity
@SequenceGenerator(name = "seq_usuario_recuperacao_senha_hibernate", sequenceName = "seq_usuario_recuperacao_senha", allocationSize = 1, initialValue = 1)
@Table(name = "USUARIO_RECUPERACAO_SENHA", uniqueConstraints = @UniqueConstraint(name = "unq_usuario_recuperacao_senha", columnNames = "ds_key"))
public class USUARIO_RECUPERACAO_SENHA extends TenantConta implements Serializable {

    /**
     * Stamps the creation date when the object is built. For a row read from the database,
     * Hibernate then replaces it with the stored value.
     */
    public USUARIO_RECUPERACAO_SENHA() {
        dt_cadastro = new Date();
    }

    /**
     * With allocationSize 1, each insert takes the next value of seq_usuario_recuperacao_senha
     * directly, with no block of ids held in memory.
     */
    @Id
    @Column(name = "ID_USUARIO_RECUPERACAO_SENHA")
    @GeneratedValue(generator = "seq_usuario_recuperacao_senha_hibernate")
    private Long id_usuario_recuperacao_senha;

    /**
     * This NotNull is the JetBrains static-analysis annotation, and the column mapping does not
     * set nullable=false. Only the constructor default keeps this value filled.
     */
    @Column(name = "DT_CADASTRO")
    @NotNull
    private Date dt_cadastro;

    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_USUARIO", nullable = false)
    private USUARIO usuario;

    @Column(name = "FL_STATUS", length = 1, nullable = false)
    @Convert(converter = TipoRecuperacaoSenhaConverter.class)
    private EnTipoRecuperacaoSenha fl_status = EnTipoRecuperacaoSenha.EMAIL_ENVIADO;

    /**
     * Nullable, and nothing in this class sets it, so it stays null until a caller assigns it.
     */
    @Column(name = "DT_ALTERADO", nullable = true)
    private Date dt_alterado;

    /**
     * Limited to 50 characters and unique under unq_usuario_recuperacao_senha, so saving a key
     * that already exists fails at insert time.
     */
    @Column(name = "DS_KEY", length = 50, nullable = false)
    private String ds_key;

    private static final long serialVersionUID = 4036049748224167782L;

    public Long getId_usuario_recuperacao_senha() {
        return id_usuario_recuperacao_senha;
    }

    public void setId_usuario_recuperacao_senha(Long id_usuario_recuperacao_senha) {
        this.id_usuario_recuperacao_senha = id_usuario_recuperacao_senha;
    }

    public Date getDt_cadastro() {
        return dt_cadastro;
    }

    public void setDt_cadastro(Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    public USUARIO getUsuario() {
        return usuario;
    }

    public void setUsuario(USUARIO usuario) {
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
