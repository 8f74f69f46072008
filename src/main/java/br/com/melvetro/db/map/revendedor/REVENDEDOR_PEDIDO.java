/*
 * Maps a reseller order row to JPA with Lombok accessors, linking an optional customer, an
 * optional finalization record and the order's items, which cascade all operations from here.
 * Attachment ids are not a column but are aggregated by a SQL formula on each load and turned into
 * a list by getAnexos. The hand-written toString prints only the item count.
 */
package br.com.melvetro.db.map.revendedor;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.revendedor.EnPedidoStatus;
import br.com.melvetro.db.en.revendedor.EnPedidoStatusPersonalizado;
import br.com.melvetro.db.map.condicional.ECOMMERCE_CONDICIONAL_FINALIZA;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantUsuario;
import br.com.melvetro.lib.anexo.AnexoUtil;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Equality covers every field plus the TenantUsuario part, because the id mark below narrows it
 * only with onlyExplicitlyIncluded.
 */
@Entity
@SequenceGenerator(name = "seq_revendedor_pedido_hibernate", sequenceName = "seq_revendedor_pedido", allocationSize = 1, initialValue = 1)
@Table(name = "REVENDEDOR_PEDIDO")
@Data
@EqualsAndHashCode(callSuper=true)
@NoArgsConstructor
@AllArgsConstructor
public class REVENDEDOR_PEDIDO extends TenantUsuario implements Serializable, IChaveConta{
	
	/**
	 * Answers the inherited getId_pk contract with the ID_PK column, which is separate from the
	 * sequence-generated primary key.
	 */
	@Override
	public Long getId_pk() {

		return id_pk;
	}
	
	@Override
	public String toString() {
		// Only the item count is printed because each item's toString prints its order, so
		// printing the whole list would recurse without end.
		return "REVENDEDOR_PEDIDO(id_revendedor_pedido=" + this.getId_revendedor_pedido() + ", ds_observacao="
				+ this.getDs_observacao() + ", fl_status=" + this.getFl_status() + ", fl_status_personalizado=" + this.getFl_status_personalizado() +  ", dt_lancamento="
				+ this.getDt_lancamento() + ", cliente=" + this.getCliente() + ", revendedor_pedido_item.size="
				+ (this.getRevendedor_pedido_item() == null ? null : this.getRevendedor_pedido_item().size())+ ", ecommerce_finaliza=" + this.getEcommerce_finaliza() + ", anexos=" + this.getAnexos() + ", id_pk=" + this.getId_pk() + ")";
	}
	
	/**
	 * This method stops Lombok generating the String getter for the field, so callers get a list
	 * built from the comma-joined ids.
	 */
	public List<String> getAnexos() {
		// The anexos field is null when no attachment rows match, because string_agg over zero
		// rows yields null, so the helper receives null in that case.
		return AnexoUtil.getLinkImage(this.anexos, EnAnexo.REVENDEDOR_PEDIDO);
	}
	
	private static final long serialVersionUID = 5078972540187451924L;

	/**
	 * allocationSize 1 means each insert takes its own value from seq_revendedor_pedido.
	 */
	@Id
	@Column(name = "ID_REVENDEDOR_PEDIDO")
	@GeneratedValue(generator = "seq_revendedor_pedido_hibernate")
	@EqualsAndHashCode.Include
	private Long id_revendedor_pedido;
	
	/**
	 * The column is NOT NULL, so persisting an order without an observation fails.
	 */
	@Column(name = "DS_OBSERVACAO", length = 80, nullable = false)
	@Getter @Setter
	private String ds_observacao;
	
	/**
	 * Hibernate writes this column even when the field is null, so the 'ORC' default does not fill
	 * it. Set a status before persisting.
	 */
	@Column(name = "FL_STATUS", length = 1, nullable = false, columnDefinition="character varying(3) default 'ORC'")
	@Convert(converter = EnPedidoStatus.Converter.class)
	@Getter @Setter
	private EnPedidoStatus fl_status;
	
	/**
	 * Unlike fl_status this custom status may stay null.
	 */
	@Column(name = "FL_STATUS_PERSONALIZADO", length = 3, nullable = true)
	@Convert(converter = EnPedidoStatusPersonalizado.Converter.class)
	@Getter @Setter
	private EnPedidoStatusPersonalizado fl_status_personalizado;
	
	/**
	 * The Java initializer stamps the creation time, because Hibernate sends this column and the
	 * now() default is not used; setting it to null makes the insert fail.
	 */
	@Column(name = "DT_LANCAMENTO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	@Getter @Setter
	private Date dt_lancamento = Calendar.getInstance().getTime();
	
	/**
	 * Only REFRESH cascades, so the customer must already be persisted.
	 */
	@JoinColumn(name = "ID_PESSOA", nullable = true)
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@Getter @Setter
	private PESSOA cliente;
	
	/**
	 * The item side owns the foreign key, so set each item's revendedor_pedido as well as adding
	 * it here. SUBSELECT loads the items for all orders from one query together.
	 */
	@org.hibernate.annotations.Fetch(FetchMode.SUBSELECT)
	@OneToMany(mappedBy = "revendedor_pedido", targetEntity = REVENDEDOR_PEDIDO_ITEM.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Getter @Setter
	private List<REVENDEDOR_PEDIDO_ITEM> revendedor_pedido_item;
	
	@JoinColumn(name = "ID_ECOMMERCE_CONDICIONAL_FIM", nullable = true)
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@Getter @Setter
	private ECOMMERCE_CONDICIONAL_FINALIZA ecommerce_finaliza;

	/**
	 * The formula runs in the select on every load and is never written, so the setter affects
	 * only the object in memory; JsonIgnore keeps the property out of JSON.
	 */
	@Getter
	@JsonIgnore
	@Setter
	@Formula("(select string_agg(ar.id_arquivo_documento::varchar, ',') from ARQUIVO_DOCUMENTO ar where ar.fl_documento = 'RPE' and ar.id_documento = id_revendedor_pedido)")
	private String anexos;
	
	@Column(name = "ID_PK")
	@Getter @Setter
	private Long id_pk;

	/**
	 * Builds a reference carrying only the key; other fields keep their defaults, including the
	 * current timestamp.
	 */
	public REVENDEDOR_PEDIDO(Long id_revendedor_pedido) {
		this.id_revendedor_pedido = id_revendedor_pedido;
	}
}
