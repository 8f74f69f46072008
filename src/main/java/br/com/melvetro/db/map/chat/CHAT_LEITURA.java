/*
 * Maps a read-receipt row that links a CHAT_HISTORICO message and a USUARIO, inside the account
 * columns TenantConta adds. Both links and the date are required.
 */
package br.com.melvetro.db.map.chat;

import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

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

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Records that a user read a chat message, and when.
 */
@Entity
@SequenceGenerator(name = "seq_chat_leitura_hibernate", sequenceName = "seq_chat_leitura", allocationSize = 1, initialValue = 1)
@Table(name = "CHAT_LEITURA")
@Data
@EqualsAndHashCode(callSuper = true)
public class CHAT_LEITURA extends TenantConta implements Serializable {

	private static final long serialVersionUID = -3105784401290631775L;

	@Id
	@GeneratedValue(generator = "seq_chat_leitura_hibernate")
	@Column(name = "ID_CHAT_LEITURA")
	private Long id_chat_leitura;

	/**
	 * optional = false marks both links as required. REFRESH cascades a refresh of the receipt to
	 * the linked row and no other operation cascades, so the message and the user must already be
	 * persisted when the receipt is saved.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_CHAT_HISTORICO", nullable = false)
	private CHAT_HISTORICO chatHistorico;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	/**
	 * Defaults to the moment the object is built, not when it is saved.
	 */
	@Column(name = "DT_LEITURA", nullable = false)
	private Date dt_leitura = Calendar.getInstance().getTime();
}
