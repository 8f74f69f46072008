/*
 * Composite key value holding an item id and a linked item id; @Data derives equals and hashCode
 * from both fields.
 */
package br.com.melvetro.db.map.item;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Item_Personalizado_Ligacao_Id implements Serializable {
	private static final long serialVersionUID = -2467144581600487378L;
	private Long id_item;
	private Long id_item_ligacao;
}
