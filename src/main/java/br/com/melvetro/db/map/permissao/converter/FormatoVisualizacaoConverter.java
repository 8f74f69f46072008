/*
 * Lets JPA store EnFormatoVisualizacao attributes as their one-letter code and read them back
 * through fromValueDb.
 */
package br.com.melvetro.db.map.permissao.converter;

import br.com.melvetro.db.map.permissao.EnFormatoVisualizacao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class FormatoVisualizacaoConverter implements AttributeConverter<EnFormatoVisualizacao, String> {
    @Override
    public String convertToDatabaseColumn(EnFormatoVisualizacao attribute) {
        if (attribute == null) { return null; }
        return attribute.getId();
    }

    @Override
    public EnFormatoVisualizacao convertToEntityAttribute(String dbData) {
        if (dbData == null) { return null; }
        // A code with no matching constant becomes null rather than raising an error.
        return EnFormatoVisualizacao.fromValueDb(dbData);
    }
}
