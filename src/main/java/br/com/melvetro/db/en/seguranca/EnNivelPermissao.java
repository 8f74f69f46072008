/*
 * A single permission level constant, with no id, message key or Converter.
 */
package br.com.melvetro.db.en.seguranca;

public enum EnNivelPermissao {

    NIVEL_1
}
