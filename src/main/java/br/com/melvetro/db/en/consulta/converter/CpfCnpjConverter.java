/*
 * Maps EnCpfCnpj to a String column for JPA, storing getId on write and reading back through
 * fromValueDb.
 */
package br.com.melvetro.db.en.consulta.converter;

import br.com.melvetro.db.en.consulta.en.EnCpfCnpj;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class CpfCnpjConverter implements AttributeConverter<EnCpfCnpj, String> {

    @Override
    public String convertToDatabaseColumn(EnCpfCnpj attribute) {
        if (attribute == null) return null;
        return attribute.getId();
    }

    @Override
    public EnCpfCnpj convertToEntityAttribute(String dbData) {
        if (dbData == null) return null;
        // A stored "1" becomes CPF and "2" becomes CNPJ; any other text, including " 1" with a
        // space, becomes null.
        return EnCpfCnpj.fromValueDb(dbData);
    }
}
