/*
 * Maps table USUARIO_CLI_EMPRESA, linking a required USUARIO to an optional CLI_EMPRESA, with a
 * key from seq_usuario_cli_empresa. Lombok supplies the accessors, equals, hashCode, toString and
 * both constructors. It extends BaseEntity rather than TenantConta.
 */
package br.com.melvetro.db.map.usuario;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.CLI_EMPRESA;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_usuario_cli_empresa_hibernate", sequenceName = "seq_usuario_cli_empresa", allocationSize = 1, initialValue = 1)
@Table(name = "USUARIO_CLI_EMPRESA")
@lombok.Getter
@lombok.Setter
@lombok.Data
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
public class USUARIO_CLI_EMPRESA extends BaseEntity implements Serializable {
	
	private static final long serialVersionUID = -1212345391574648540L;

	@Id
	@Column(name = "ID_USUARIO_CLI_EMPRESA")
	@GeneratedValue(generator = "seq_usuario_cli_empresa_hibernate")
	private Long id_usuario_cli_empresa;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	
	/**
	 * Nullable and fetched lazily, so the value may be null, or a reference whose state is read
	 * from the database on first access.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch=FetchType.LAZY)
	@JoinColumn(name = "ID_CLI_EMPRESA", nullable = true)
	private CLI_EMPRESA cli_empresa;

}
