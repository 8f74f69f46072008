/*
 * Holds two Long values, id_item and nr_posicao; Lombok generates accessors, both constructors,
 * and equality over the pair.
 */
package br.com.melvetro.db.map.item;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class Item_personalizado_posicao_id implements Serializable{

	private static final long serialVersionUID = 8511005850926345957L;
	private Long id_item;
	private Long nr_posicao;
	
}
