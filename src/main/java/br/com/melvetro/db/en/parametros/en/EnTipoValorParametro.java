package br.com.melvetro.db.en.parametros.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoValorParametro {
	/**
	 * Ids run from 1 to 11 with no gaps; each is persisted, so a new type needs a new id, never a
	 * reused one.
	 */
	STRING(1L, "tipo_valor_parametro_string"), LONG(2L, "tipo_valor_parametro_long"), DOUBLE(3L,
			"tipo_valor_parametro_double"), IMAGEM(4L, "tipo_valor_parametro_imagem"), COR_MENU(5L,
					"tipo_valor_parametro_cor_menu"), PEDIDO_LOJA_VIRTUAL(6L,
							"tipo_valor_parametro_pedido_loja_virtual"), BOOLEAN(7L,
									"tipo_valor_parametro_boolean"), COMBO(8L,
											"tipo_valor_parametro_combo"), COR(9L, "tipo_valor_parametro_cor"), FONTE(10L,
													"tipo_valor_parametro_codigo_fonte"), BIG_DECIMAL(11L, "tipo_valor_parametro_big_decimal");

	private Long id;
	private String descricao;

	private EnTipoValorParametro(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public Long getId() {
		return this.id;
	}

	public String getDescricao() {
		// The stored description is a message key resolved through Mensagem, not display text.
		return Mensagem.msg(descricao, null);
	}

	/**
	 * Long.equals compares values, so boxed ids outside the small-value cache still match; a null
	 * id returns null.
	 */
	public static EnTipoValorParametro fromValueDb(Long id) {
		for (EnTipoValorParametro en : EnTipoValorParametro.values()) {
			if (en.getId().equals(id))
				return en;
		}

		return null;
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Texto"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isString() {
		// Comparing constant to this is null-safe only for the argument; calling it on a null
		// reference still throws.
		return STRING.equals(this);
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Inteiro"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isLong() {
		return LONG.equals(this);
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Double"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isDouble() {
		return DOUBLE.equals(this);
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Imagem"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isImagem() {
		return IMAGEM.equals(this);
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Cor Menu"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isCorMenu() {
		return COR_MENU.equals(this);
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Pedido Loja
	 * Virtual"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isPedidoLojaVirtual() {
		return PEDIDO_LOJA_VIRTUAL.equals(this);
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Verdadeiro ou
	 * Falso"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isBoolean() {
		return BOOLEAN.equals(this);
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Combo"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isCombo() {
		return COMBO.equals(this);
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Cor"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isCor() {
		return COR.equals(this);
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Fonte"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isFonte() {
		return FONTE.equals(this);
	}

	/**
	 * Método para comparar se o tipo de valor do parâmetro tem valor "Big Decimal"
	 *
	 * @return true se for desse tipo, do contrário, false
	 */
	public boolean isBigDecimal() {
		return BIG_DECIMAL.equals(this);
	}
}
