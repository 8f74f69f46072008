/*
 * Maps one AGENDA row as a JPA entity that belongs to an AGENDA_CONTA through the
 * ID_USUARIO_CONTA_AGENDA foreign key, which this side holds. Its id comes from seq_agenda, and
 * its flags are stored through converters. A Hibernate formula reads the owning user's name by
 * joining AGENDA_CONTA to USUARIO, and a matching search expression lets queries filter by that
 * name.
 */
package br.com.melvetro.db.map.agenda;

import br.com.melvetro.db.en.agenda.converter.ViewAgendaConverter;
import br.com.melvetro.db.en.agenda.en.EnViewAgenda;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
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

import org.hibernate.annotations.Formula;

@Entity
@SequenceGenerator(name = "seq_agenda_hibernate", sequenceName = "seq_agenda", allocationSize = 1, initialValue = 1)
@Table(name = "AGENDA")
public class AGENDA extends TenantConta implements Serializable, IChaveConta {

  private static final long serialVersionUID = 5697125958636837129L;

  @Id
  @GeneratedValue(generator = "seq_agenda_hibernate")
  @Column(name = "ID_AGENDA")
  private Long id_agenda;

  @Column(name = "DS_AGENDA", length = 200, nullable = false)
  private String ds_agenda;

  @Column(name = "DT_CADASTRO", nullable = false)
  private Date dt_cadastro = Calendar.getInstance().getTime();

  /**
   * REFRESH is the only cascade, so saving an AGENDA does not save its account, and the
   * AGENDA_CONTA must already be persistent. AGENDA_CONTA.agendas is mappedBy this field, so
   * setting it here is what writes the foreign key.
   */
  @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
  @JoinColumn(name = "ID_USUARIO_CONTA_AGENDA", nullable = false)
  private AGENDA_CONTA agendaConta;

  @Column(name = "FL_COMPARTILHADA", length = 1, nullable = false)
  @Convert(converter = SimNaoConverter.class)
  private EnSimNao fl_compartilhada = EnSimNao.NAO;

  @Column(name = "ID_TOKEN", nullable = true)
  private Long id_token;

  @Column(name = "ID_GOOGLE_AGENDA", length = 200, nullable = true)
  private String id_google_agenda;

  @Column(name = "FL_VIEW", length = 20, nullable = false)
  @Convert(converter = ViewAgendaConverter.class)
  private EnViewAgenda fl_view = EnViewAgenda.month;

  /**
   * Hibernate qualifies the bare id_agenda with this entity's alias, so the subquery returns the
   * name for this row. Formula properties are read-only, so the setter changes only the in-memory
   * value. The search variant uses {alias}.id_agenda, upper-cases the name, passes it through
   * TRANSLATE and compares the result with the ? parameter.
   */
  @Formula("(select u.nm_pessoa from AGENDA a join AGENDA_CONTA ac on ac.id_agenda_conta = a.id_usuario_conta_agenda join USUARIO u on ac.id_usuario = u.id_usuario where a.id_agenda = id_agenda)")
  @FormulaPesquisa(value = "exists(select 1 from AGENDA a join AGENDA_CONTA ac on ac.id_agenda_conta = a.id_usuario_conta_agenda join USUARIO u on ac.id_usuario = u.id_usuario where a.id_agenda = {alias}.id_agenda and TRANSLATE(upper(u.nm_pessoa), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?")
  private String agendaAgendaContaUsuarioNm_pessoa;

  @Column(name = "ID_PK")
  private Long id_pk;

  public Long getId_agenda() {
    return id_agenda;
  }

  public void setId_agenda(final Long id_agenda) {
    this.id_agenda = id_agenda;
  }

  public String getDs_agenda() {
    return ds_agenda;
  }

  public void setDs_agenda(final String ds_agenda) {
    this.ds_agenda = ds_agenda;
  }

  public Date getDt_cadastro() {
    return dt_cadastro;
  }

  public void setDt_cadastro(final Date dt_cadastro) {
    this.dt_cadastro = dt_cadastro;
  }

  public AGENDA_CONTA getAgendaConta() {
    return agendaConta;
  }

  public void setAgendaConta(final AGENDA_CONTA agendaConta) {
    this.agendaConta = agendaConta;
  }

  public EnSimNao getFl_compartilhada() {
    return fl_compartilhada;
  }

  public void setFl_compartilhada(final EnSimNao fl_compartilhada) {
    this.fl_compartilhada = fl_compartilhada;
  }

  public Long getId_token() {
    return id_token;
  }

  public void setId_token(final Long id_token) {
    this.id_token = id_token;
  }

  public String getId_google_agenda() {
    return id_google_agenda;
  }

  public void setId_google_agenda(final String id_google_agenda) {
    this.id_google_agenda = id_google_agenda;
  }

  public EnViewAgenda getFl_view() {
    return fl_view;
  }

  public void setFl_view(final EnViewAgenda fl_view) {
    this.fl_view = fl_view;
  }

  /**
   * The class has no setter for this field, so it gets its value from the ID_PK column when the
   * row is loaded.
   */
  @Override
  public Long getId_pk() {
    return id_pk;
  }

public String getAgendaAgendaContaUsuarioNm_pessoa() {
  return agendaAgendaContaUsuarioNm_pessoa;
}

public void setAgendaAgendaContaUsuarioNm_pessoa(final String agendaAgendaContaUsuarioNm_pessoa) {
  this.agendaAgendaContaUsuarioNm_pessoa = agendaAgendaContaUsuarioNm_pessoa;
}

}
