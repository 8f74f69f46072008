/*
 * Grade types keyed by Long ids 0 and 1, read back from storage by TipoGradeConverter through
 * fromValueDb.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoGrade {

	SELECAO(0l, "selecao"),
	COMBO(1l, "combo");

	private Long id;
	private String descricao;

	private EnTipoGrade(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * Takes Object and relies on Long.equals, so Long 1 gives COMBO but Integer 1 matches nothing
	 * and returns null.
	 */
	public static EnTipoGrade fromValueDb(Object id){
		for(EnTipoGrade en : EnTipoGrade.values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		return null;
	}

}
