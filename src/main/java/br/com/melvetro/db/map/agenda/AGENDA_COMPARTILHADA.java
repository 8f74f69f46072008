/*
 * Records that an AGENDA is shared with a USUARIO under a given agenda type, with one
 * AGENDA_COMPARTILHADA row for each combination. The three @Id fields together form the key
 * without a separate id class, so the entity instance serves as its own identifier.
 */
package br.com.melvetro.db.map.agenda;

import br.com.melvetro.db.en.agenda.en.EnTipoAgenda;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "AGENDA_COMPARTILHADA")
public class AGENDA_COMPARTILHADA extends TenantConta implements Serializable {

  private static final long serialVersionUID = -7067445581277491946L;

  @Id
  @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
  @JoinColumn(name = "ID_AGENDA", nullable = false)
  private AGENDA agenda;

  @Id
  @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
  @JoinColumn(name = "ID_USUARIO", nullable = false)
  private USUARIO usuario;

  /**
   * Because this is part of the key, the same agenda and user can appear once per type. It
   * defaults to the id of EnTipoAgenda.AGENDA in Java, and the column's DDL default is 1.
   */
  @Id
  @Column(name = "FL_TIPO_AGENDA", length = 1, nullable = false, columnDefinition = "bigint default 1")
  private Long fl_tipo_agenda = EnTipoAgenda.AGENDA.getId();

  public AGENDA getAgenda() {
    return agenda;
  }

  public void setAgenda(final AGENDA agenda) {
    this.agenda = agenda;
  }

  public USUARIO getUsuario() {
    return usuario;
  }

  public void setUsuario(final USUARIO usuario) {
    this.usuario = usuario;
  }

  public Long getFl_tipo_agenda() {
    return fl_tipo_agenda;
  }

  public void setFl_tipo_agenda(final Long fl_tipo_agenda) {
    this.fl_tipo_agenda = fl_tipo_agenda;
  }

  /**
   * Turns the stored number back into the enum through EnTipoAgenda.fromValueDb.
   */
  @Transient
  public EnTipoAgenda getFl_tipo_agenda_convertido() {
    return EnTipoAgenda.fromValueDb(fl_tipo_agenda);
  }

  /**
   * The argument must not be null, because getId() is called on it directly.
   */
  @Transient
  public void setFl_tipo_agenda_convertido(final EnTipoAgenda fl_tipo_agenda) {
    this.fl_tipo_agenda = fl_tipo_agenda.getId();
  }
}
