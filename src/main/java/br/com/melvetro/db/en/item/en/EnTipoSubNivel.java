/*
 * Sub-level kinds that TipoSubNivelConverter stores as one-letter codes and reads back through
 * fromValueDb. getDescricao resolves each description with Mensagem.msg.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoSubNivel {  
  GRUPO("G", "grupo"),
  LOCAL_ESTOQUE("L","local_estoque"),
  PLANO_CONTA("P","plano_conta"),
  SETOR("S","setor"),
  FABRICANTE_MARCA_MODELO("V","fabricante_marca_modelo"),
  MODELO_PNEU("N","modelo_pneu"),
  TIPO_BEM("B","tipo_bem"),
  PLANO_CONTA_CONTABILIDADE("C", "plano_conta_contabilidade"),
  /**
   * Every code is distinct; the lookup returns the first match, so a repeated code would hide the
   * later constant.
   */
  TIPO_PAPEL("A","tipo_papel"),
  ;

  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnTipoSubNivel(String id, String descricao) {
    this.id = id;
    this.descricao = descricao;
  }
  
  public String getId() {
    return this.id;
  }
  
  public String getDescricao() {
    return Mensagem.msg(this.descricao, null);
  }

  /**
   * Scans values() in order; null or unknown input returns null, while "V" gives
   * FABRICANTE_MARCA_MODELO.
   */
  public static EnTipoSubNivel fromValueDb(String id) {
    for (EnTipoSubNivel en : EnTipoSubNivel.values()) {
      if (en.getId().equals(id))
        return en;
    }
    return null;
  }
}
