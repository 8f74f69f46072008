/*
 * Sales filter options, each with a numeric id that the nested Converter persists and a message
 * key that getDescricao turns into display text. valuesMeta returns every option except GERAL.
 */
package br.com.melvetro.dc.en.filtrovenda.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnFiltroVenda implements IEnum<Long> {
	//@formatter:off
	GERAL(4L, "todos"), LOJAVIRTUAL(3L, "loja_virtual"), GE(1L, "erp"), MOBILE(2L, "mobile");
	//@formatter:on

	private Long id;
	private String descricao;

	private EnFiltroVenda(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		// Looks up the key through Mensagem.msg on every call instead of caching the translated
		// text.
		return Mensagem.msg(descricao, null);
	}

	@Override
	public Long getId() {
		return id;
	}

	public static class Converter extends EnConverter<EnFiltroVenda, Long> {

		public Converter() {
			super(EnFiltroVenda.class);
		}

	}

	public static EnFiltroVenda[] valuesMeta() {
		return new EnFiltroVenda[] {
				EnFiltroVenda.LOJAVIRTUAL, EnFiltroVenda.GE,
				EnFiltroVenda.MOBILE
		};
	}
}
