package br.com.melvetro.db.en.replicacao.rplm.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Ids are persisted through Converter. The description of GET is a message key that differs from
 * its constant name.
 */
public enum EnRPLM_TipoCfgTabela implements IEnum <Long>{
	
	ENVIAR(1L, "enviar")
	, RECEBER(2L, "receber")
	, AMBOS(3L, "ambos")
	//Nessa configuração não será feito o envio de dados da tabela e sera deixado apenas as estruturas para ser usado quando necessário. OBS: as configuração OFF não devem fazer parte do produto espelho
	, APENAS_CONFIGURACAO(4L, "apenas_configuracao")
	// esse estará no get para que seja requisitado os dados do cliente. Assim o cliente ao requisitar vai preenche os dados a partir do server e não olha para a tabela a cfg da tabela 
	, GET(5L, "get_cliente_vem_buscar_dados")
	//verifica as dependencias para a tabela. Se a tarefa for executada todos os dados que estão dependentes da tabela tambem serão replicados.
	, DEPENDENCIAS(6L, "dependencias_fk");

		
	private Long id;
	private String descricao;

	EnRPLM_TipoCfgTabela(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
	@Override
	public Long getId() {
		return id;
	}
	

	public static class Converter extends EnConverter<EnRPLM_TipoCfgTabela, Long> {
		public Converter() {
			super(EnRPLM_TipoCfgTabela.class);
		}
	}
	
}
