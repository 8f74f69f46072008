/*
 * Two constants whose names serve as the codes; only the description key is stored, and it is
 * resolved through Mensagem.msg.
 */
package br.com.melvetro.db.en.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatus {

		A("ativo"),
		I("inativo");
		
		private String descricao;
		
		private EnStatus(String descricao){			
			this.descricao = descricao;
		}

		public String getDescricao() {
			return Mensagem.msg(descricao, null);
		}
}
