/*
 * JPA entity that writes one row per login for a tenant account. Each row records the user id, the
 * login and logoff times, the client IP, the raw browser string with its name and version in
 * separate columns, and a mobile flag. The login time is taken when the object is constructed. The
 * logoff time stays null until a caller sets it, so a row without DT_LOGOFF has no logoff
 * recorded. Ids come from seq_historico_login, one value per insert.
 */
package br.com.melvetro.db.map.usuario.audit;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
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

@Entity
@SequenceGenerator(allocationSize = 1, initialValue = 1, name = "seq_historico_login_hibernate", sequenceName = "seq_historico_login")
@Table(name = "HISTORICO_LOGIN")
public class HISTORICO_LOGIN extends TenantConta implements Serializable {

    @Id
    @GeneratedValue(generator = "seq_historico_login_hibernate")
    @Column(name = "ID_HISTORICO_LOGIN")
    private Long id_historico_login;

    /**
     * Set when the Java object is created, not when the row is flushed. A record built later for
     * an earlier login needs setDt_login called explicitly.
     */
    @Column(name = "DT_LOGIN", nullable = false)
    private Date dt_login = Calendar.getInstance().getTime();

    @Column(name = "DT_LOGOFF", nullable = true)
    private Date dt_logoff;

    /**
     * Stored as a plain id rather than a USUARIO association. Loading a history row therefore
     * never loads the user, and this mapping does not check the id against USUARIO.
     */
    @Column(name = "ID_USUARIO", nullable = false)
    private Long id_usuario;

    /**
     * Sixty characters is enough for any textual IPv4 or IPv6 address, which is at most 45
     * characters.
     */
    @Column(name = "DS_IP", length = 60, nullable = true)
    private String ds_ip;

    /**
     * Holds the full browser string, up to 500 characters. The name and version are kept in the
     * two shorter columns below.
     */
    @Column(name = "DS_NAVEGADOR", length = 500, nullable = true)
    private String ds_navegador;

    @Column(name = "DS_NOME_NAVEGADOR", length = 200, nullable = true)
    private String ds_nome_navegador;

    @Column(name = "DS_VERSAO_NAVEGADOR", length = 100, nullable = true)
    private String ds_versao_navegador;

    /**
     * Defaults to NAO and is written as one character through SimNaoConverter. The column is not
     * nullable, so passing null to setFl_mobile makes the insert fail.
     */
    @Column(name = "FL_MOBILE", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_mobile = EnSimNao.NAO;

    private static final long serialVersionUID = 531382405754329126L;

    public Long getId_historico_login() {
        return id_historico_login;
    }

    public void setId_historico_login(Long id_historico_login) {
        this.id_historico_login = id_historico_login;
    }

    public Long getId_usuario() {
        return id_usuario;
    }

    public void setId_usuario(Long id_usuario) {
        this.id_usuario = id_usuario;
    }

    public String getDs_ip() {
        return ds_ip;
    }

    public void setDs_ip(String ds_ip) {
        this.ds_ip = ds_ip;
    }

    public String getDs_navegador() {
        return ds_navegador;
    }

    public void setDs_navegador(String ds_navegador) {
        this.ds_navegador = ds_navegador;
    }

    public String getDs_nome_navegador() {
        return ds_nome_navegador;
    }

    public void setDs_nome_navegador(String ds_nome_navegador) {
        this.ds_nome_navegador = ds_nome_navegador;
    }

    public String getDs_versao_navegador() {
        return ds_versao_navegador;
    }

    public void setDs_versao_navegador(String ds_versao_navegador) {
        this.ds_versao_navegador = ds_versao_navegador;
    }

    public Date getDt_login() {
        return dt_login;
    }

    public void setDt_login(Date dt_login) {
        this.dt_login = dt_login;
    }

    public Date getDt_logoff() {
        return dt_logoff;
    }

    public void setDt_logoff(Date dt_logoff) {
        this.dt_logoff = dt_logoff;
    }

    public EnSimNao getFl_mobile() {
        return fl_mobile;
    }

    public void setFl_mobile(EnSimNao fl_mobile) {
        this.fl_mobile = fl_mobile;
    }

}
