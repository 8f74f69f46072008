/*
 * Maps a notification request of ITEM_NOTIFICACAO under an account tenant. Each request needs an
 * ITEM and an email address. It may also name an ITEMGRADE, a LOJA_PESSOA and a USUARIO. Every
 * association cascades only REFRESH, so saving a notification never saves the linked rows.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.loja.en.EnTipoItemNotificacao;
import br.com.melvetro.db.map.loja.LOJA_PESSOA;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;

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

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
@Entity
@SequenceGenerator(name = "seq_item_notificacao_hibernate", sequenceName = "seq_item_notificacao", allocationSize = 1, initialValue = 1)
@Table(name = "ITEM_NOTIFICACAO")
public class ITEM_NOTIFICACAO extends TenantConta implements Serializable {

	private static final long serialVersionUID = -6771127154195858488L;

	/**
	 * Draws one seq_item_notificacao value per insert.
	 */
	@Id
	@Column(name = "ID_ITEM_NOTIFICACAO")
	@GeneratedValue(generator = "seq_item_notificacao_hibernate")
	private Long				id_item_notificacao;
	
	// ManyToOne - Item - 1:N
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM", nullable = false)
	private ITEM				item;
	
	// ManyToOne - ITEMGRADE - 1:N
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEMGRADE", nullable = true)
	private ITEMGRADE				itemgrade;
	
	/**
	 * Nullable, with no Java or column default, so a new notification holds null here until a
	 * caller sets SIM or NAO.
	 */
	@Column(name = "FL_ENVIADO", length = 1, nullable = true)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao			fl_enviado;		

	// ManyToOne - LOJA_PESSOA - 1:N
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_LOJA_PESSOA", nullable = true)
	private LOJA_PESSOA			loja_pessoa;
	
	/**
	 * Optional link, joined on ID_USUARIO, to the user tied to this notification.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = true)
	private USUARIO				usuario_notifica;
	
	/**
	 * Required, so an insert with a null email fails at the database; longer than 50 characters is
	 * rejected or truncated by the column.
	 */
	@Column(name = "DS_EMAIL", length = 50, nullable = false)
	private String				ds_email;
	
	/**
	 * Java starts new objects at LOJA_VIRTUAL, so the column default 'L' applies only when an
	 * insert omits the column; the nested Converter turns the enum into the one-character value.
	 */
	@Column(name = "FL_TIPO_NOTIFICACAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'L'")
	@Convert(converter = EnTipoItemNotificacao.Converter.class)
	private EnTipoItemNotificacao	fl_tipo_notificacao = EnTipoItemNotificacao.LOJA_VIRTUAL;
	
}
