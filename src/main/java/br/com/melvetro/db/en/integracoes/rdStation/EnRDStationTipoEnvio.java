/*
 * Send types keyed by uppercase String codes, implementing IEnum<String>, with a nested Converter
 * for EnConverter and a case-insensitive lookup by code.
 */
package br.com.melvetro.db.en.integracoes.rdStation;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRDStationTipoEnvio implements IEnum<String>{

	PERDIDO("OPPORTUNITY_LOST", "perdido"),
	GANHO("SALE", "ganho");

	private String id;
	private String descricao;

	private EnRDStationTipoEnvio(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnRDStationTipoEnvio, String>{
        public Converter() {
        	super(EnRDStationTipoEnvio.class);
        }
    }
	
	/**
	 * Compares with equalsIgnoreCase, so "sale" or "Sale" gives GANHO; a null or unknown code
	 * matches nothing and returns null.
	 */
	public static EnRDStationTipoEnvio fromString(String id){
		for(EnRDStationTipoEnvio en : EnRDStationTipoEnvio.values()){
			if(en.getId().equalsIgnoreCase(id)){
				return en;
			}
		}
		return null;
	}
}
