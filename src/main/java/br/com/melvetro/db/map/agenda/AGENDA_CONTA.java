/*
 * Maps an AGENDA_CONTA row, an account tied one-to-one to a USUARIO that holds login fields, token
 * data and Google flags. It owns a list of AGENDA entities. Ids come from seq_agenda_conta one at
 * a time. The agendas collection is the inverse side of AGENDA.agendaConta and has full cascade
 * and orphan removal, so each AGENDA's lifecycle follows its account. Yes/no flags are stored
 * through SimNaoConverter, and the *_id accessors expose the Google flag as its string id.
 */
package br.com.melvetro.db.map.agenda;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@SequenceGenerator(name = "seq_agenda_conta_hibernate", sequenceName = "seq_agenda_conta", allocationSize = 1, initialValue = 1)
@Table(name = "AGENDA_CONTA")
public class AGENDA_CONTA extends TenantConta implements Serializable, IChaveConta  {

  private static final long serialVersionUID = -6802353144853443472L;

  @Id
  @GeneratedValue(generator = "seq_agenda_conta_hibernate")
  @Column(name = "ID_AGENDA_CONTA")
  private Long id_agenda_conta;

  @Column(name = "DS_USUARIO", length = 200, nullable = true)
  private String ds_usuario;

  @Column(name = "DS_SENHA", length = 200, nullable = true)
  private String ds_senha;

  @Column(name = "DS_DESCRICAO", length = 200, nullable = false)
  private String ds_descricao;

  @Column(name = "FL_ATIVA", length = 1, nullable = false)
  @Convert(converter = SimNaoConverter.class)
  private EnSimNao fl_ativa = EnSimNao.NAO;

  @Column(name = "DS_CODE", length = 200, nullable = true)
  private String ds_code;

  @Column(name = "DS_TOKEN_TYPE", length = 50, nullable = true)
  private String ds_token_type;

  @Column(name = "QT_EXPIRES_IN", nullable = true)
  private Long qt_expires_in;

  @Column(name = "DS_REFRESH_TOKEN", length = 200, nullable = true)
  private String ds_refresh_token;

  @Column(name = "DT_CADASTRO", nullable = false)
  private Date dt_cadastro = Calendar.getInstance().getTime();

  /**
   * REFRESH is the only cascade, so the USUARIO must already be persisted when the account is
   * saved. optional = false and the not-null ID_USUARIO column together require a user for every
   * account.
   */
  @OneToOne(optional = false, cascade = CascadeType.REFRESH)
  @JoinColumn(name = "ID_USUARIO", nullable = false)
  private USUARIO usuario;

  @Column(name = "ID_GOOGLE_TOKEN", length = 2000, nullable = true)
  private String id_google_token;

  @Column(name = "FL_GOOGLE_ATIVO", length = 1, nullable = false)
  @Convert(converter = SimNaoConverter.class)
  private EnSimNao fl_google_ativo = EnSimNao.NAO;

  @OneToMany(mappedBy = "agendaConta", targetEntity = AGENDA.class, fetch=FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
  @Fetch(value = FetchMode.SUBSELECT)
  @OrderBy("dt_cadastro")
  private List<AGENDA> agendas = new ArrayList<>();

  @Column(name = "ID_PK")
  private Long id_pk;

  public Long getId_agenda_conta() {
    return id_agenda_conta;
  }

  public void setId_agenda_conta(final Long id_agenda_conta) {
    this.id_agenda_conta = id_agenda_conta;
  }

  public String getDs_usuario() {
    return ds_usuario;
  }

  public void setDs_usuario(final String ds_usuario) {
    this.ds_usuario = ds_usuario;
  }

  public String getDs_senha() {
    return ds_senha;
  }

  public void setDs_senha(final String ds_senha) {
    this.ds_senha = ds_senha;
  }

  public String getDs_descricao() {
    return ds_descricao;
  }

  public void setDs_descricao(final String ds_descricao) {
    this.ds_descricao = ds_descricao;
  }

  public EnSimNao getFl_ativa() {
    return fl_ativa;
  }

  public void setFl_ativa(final EnSimNao fl_ativa) {
    this.fl_ativa = fl_ativa;
  }

  public String getDs_code() {
    return ds_code;
  }

  public void setDs_code(final String ds_code) {
    this.ds_code = ds_code;
  }

  public String getDs_token_type() {
    return ds_token_type;
  }

  public void setDs_token_type(final String ds_token_type) {
    this.ds_token_type = ds_token_type;
  }

  public Long getQt_expires_in() {
    return qt_expires_in;
  }

  public void setQt_expires_in(final Long qt_expires_in) {
    this.qt_expires_in = qt_expires_in;
  }

  public String getDs_refresh_token() {
    return ds_refresh_token;
  }

  public void setDs_refresh_token(final String ds_refresh_token) {
    this.ds_refresh_token = ds_refresh_token;
  }

  public Date getDt_cadastro() {
    return dt_cadastro;
  }

  public void setDt_cadastro(final Date dt_cadastro) {
    this.dt_cadastro = dt_cadastro;
  }

  public USUARIO getUsuario() {
    return usuario;
  }

  public void setUsuario(final USUARIO usuario) {
    this.usuario = usuario;
  }

  public List<AGENDA> getAgendas() {
    return agendas;
  }

  public void setAgendas(final List<AGENDA> agendas) {
    this.agendas = agendas;
  }
  
  public String getId_google_token() {
    return id_google_token;
  }

  public void setId_google_token(final String id_google_token) {
    this.id_google_token = id_google_token;
  }

  public EnSimNao getFl_google_ativo() {
    return fl_google_ativo;
  }

  public void setFl_google_ativo(final EnSimNao fl_google_ativo) {
    this.fl_google_ativo = fl_google_ativo;
  }
  
  /**
   * The field must not be null here, and it starts as NAO.
   */
  public String getFl_google_ativo_id() {
    return fl_google_ativo.getId();
  }
  
  /**
   * Only a value equal to EnSimNao.SIM's id gives SIM. Anything else, including null, an empty
   * string or a differently cased id, gives NAO, so the call never fails. For example, passing
   * NAO's id stores NAO.
   */
  public void setFl_google_ativo_id(final String fl_google_ativo_id) {
    this.fl_google_ativo = EnSimNao.SIM.getId().equals(fl_google_ativo_id) ? EnSimNao.SIM:EnSimNao.NAO;
  }

  /**
   * The class has no setter for this field, so ID_PK is filled only when the row is loaded.
   */
  @Override
  public Long getId_pk() {
    return id_pk;
  }

}
