/*
 * Maps one quick reply per row, scoped to an account through TenantConta, with a title and a body
 * that are both required.
 */
package br.com.melvetro.db.map.chat;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A ready-made chat reply of the account, picked by its short title.
 */
@Entity
@SequenceGenerator(name = "seq_chat_mensagem_rapida_hibernate", sequenceName = "seq_chat_mensagem_rapida", allocationSize = 1, initialValue = 1)
@Table(name = "CHAT_MENSAGEM_RAPIDA")
@Data
@EqualsAndHashCode(callSuper = true)
public class CHAT_MENSAGEM_RAPIDA extends TenantConta implements Serializable {

	private static final long serialVersionUID = 6471508327040519923L;

	/**
	 * Each insert takes the next seq_chat_mensagem_rapida value.
	 */
	@Id
	@GeneratedValue(generator = "seq_chat_mensagem_rapida_hibernate")
	@Column(name = "ID_CHAT_MENSAGEM_RAPIDA")
	private Long id_chat_mensagem_rapida;

	/**
	 * The title is capped at 50 characters, while the body maps to an unbounded text column, so
	 * long replies fit but titles must stay short.
	 */
	@Column(name = "DS_TITULO", length = 50, nullable = false)
	private String ds_titulo;

	@Column(name = "DS_MENSAGEM", nullable = false, columnDefinition = "text")
	private String ds_mensagem;
}
