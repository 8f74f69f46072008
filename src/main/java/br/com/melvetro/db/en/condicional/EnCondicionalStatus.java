/*
 * Lists twelve states, each pairing a three-letter string id with a message key. getDescricao
 * resolves the key through Mensagem.msg, getId serves IEnum, and the nested Converter binds this
 * enum class to EnConverter.
 */
package br.com.melvetro.db.en.condicional;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCondicionalStatus implements IEnum<String> {
	ABERTO_PROX_CICLO("APC", "aberto_proximo_ciclo" ),
	ABERTO("ABR", "aberto" ),
	AGUARDANDO_CONFERENCIA("AGC", "aguardando_conferencia" ),
	ENTREGUE("ENT", "entregue" ),
	FINALIZADO("FIN", "finalizado" ),
	CANCELADO("CAN", "cancelado" ), 
	REPOSICAO("REP", "reposicao" ), 
	DEVOLUCAO("DEV", "devolucao" ), 
	DEVOLUCAO_FINALIZADA("DFI", "devolucao_finalizada" ),
	AGUARDANDO_ENTREGA("AGE", "aguardando_entrega" ),
	DEVOLUCAO_TOTAL("DTA", "devolucao_total" ),
	MONTANDO_REPOSICAO("MRE", "montando_reposicao" )
	;
	
	
	/**
	 * All twelve ids are distinct, so a stored id points to one constant; a new constant needs an
	 * unused three-letter id.
	 */
	private String id;
	private String descricao;
	
	private EnCondicionalStatus(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}
	
	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
	
	@Override
	public String getId() {
		return id;
	}
	
	static public class Converter extends EnConverter<EnCondicionalStatus, String>{
		public Converter() {
			super( EnCondicionalStatus.class );
		}
	}
}
