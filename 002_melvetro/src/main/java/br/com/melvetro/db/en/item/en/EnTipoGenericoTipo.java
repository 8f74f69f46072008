/*
 * Lists the kinds of generic type, quality, origin, inactivation and bath, each with a one-letter
 * code from getId and a description that getDescricao sends through Mensagem.msg. Converter binds
 * EnConverter to this enum.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoGenericoTipo implements IEnum<String> {
  
  qualidade("Q","qualidade"),
  origem("O","origem"),
  /**
   * Only this description carries an accented letter.
   */
  inativacao("I","inativação"),
  banho("B","banho"),
  ;
  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnTipoGenericoTipo(String id, String descricao) {
    this.id = id;
    this.descricao = descricao;
  }
  
  public String getDescricao() {
    return Mensagem.msg(this.descricao, null);
  }
  
  @Override
  public String getId() {
    return this.id;
  }
  
  public static class Converter extends EnConverter<EnTipoGenericoTipo, String> {
    public Converter() {
      super(EnTipoGenericoTipo.class);
    }
  }
}
