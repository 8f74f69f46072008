/*
 * Maps table USUARIO_ACESSO, a row tying a required USUARIO to a timestamp, keyed from
 * seq_usuario_acesso. Lombok generates the accessors. @Data also adds equals, hashCode and
 * toString over the fields declared here, and by Lombok's default these leave out the TenantConta
 * fields.
 */
package br.com.melvetro.db.map.usuario;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_usuario_acesso_hibernate", sequenceName = "seq_usuario_acesso", allocationSize = 1, initialValue = 1)
@Table(name = "USUARIO_ACESSO")
@lombok.Getter
@lombok.Setter
@lombok.Data
public class USUARIO_ACESSO extends TenantConta implements Serializable {
	
	private static final long serialVersionUID = 1154034986396680233L;

	@Id
	@Column(name = "ID_USUARIO_ACESSO")
	@GeneratedValue(generator = "seq_usuario_acesso_hibernate")
	private Long id_usuario_acesso;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	@Column(name = "DT_ACESSO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_acesso = Calendar.getInstance().getTime();

}
