package br.com.melvetro.db.map;

import br.com.melvetro.lib.log4j.BeeLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Id;

public abstract class BaseEntity {
    
    private String id = getNovoId();
    
	private static Integer getIdValue(Class clazz, BaseEntity objBase){
        // gera a base para os hashs
        int result                   = 0;
        int[] aI                = {31, 13, 19};
        int i                   = 0;

        // soma o hash de cada valor de Id
        for (final Object objectValue : getIdValues(clazz, objBase)) {
            result  += aI[i++] * objectValue.hashCode();
        }
        if(result > 0){
            return result;
        }
        // sem valor de Id utilizável, usa o id gerado na criação do objeto
        return objBase.id.hashCode();
	}

	// The non-null values of the fields marked Id, in declaration order; empty when there are
	// none or they can't be read.
	private static List<Object> getIdValues(Class clazz, BaseEntity objBase){
	    final List<Object> values = new ArrayList<>();
	    try {
            // percorre os fields, validando a annotation <code>Id</code>
            for (final Field fieldObj : clazz.getDeclaredFields()) {
                if(fieldObj.isAnnotationPresent(Id.class)){
                    fieldObj.setAccessible(true);
                    final Object objectValue = fieldObj.get(objBase);
                    if(objectValue != null){
                        values.add(objectValue);
                    }
                }
            }
	    } catch (final IllegalArgumentException | IllegalAccessException e) {
            BeeLog.getLog().error("Erro ao consultar fieldId de tabela", e);
            values.clear();
	    }
        return values;
	}

	private String getNovoId(){
		return Calendar.getInstance().getTimeInMillis() + "bee" + Math.random();
	}

    @Override
    public int hashCode() {
        try {
            final Integer objId = getIdValue(getClass(), this);
            if(objId != null){
                return objId;
            }
        } catch(final IllegalArgumentException e) {
            BeeLog.getLog().error("Erro ao obter hashCode", e);
        }
        return super.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // caso o objeto já não seja um BaseEntity, é false
        if (!(obj instanceof BaseEntity)){
            return false;
        }
        try {
            // captura os hashs dos ids dos objetos
            final Integer objId = getIdValue(getClass(), this);
            // Each side reads the @Id fields of its own class, so two different subclasses can
            // still compare equal.
            final Integer objIdParam = getIdValue(obj.getClass(), (BaseEntity)obj);
            
            // se ambos os ids foram obtidos
            if(objIdParam != null && objId != null){
                // compara os ids dos 2 objetos
                return objIdParam.equals(objId)
                        && getIdValues(getClass(), this).equals(getIdValues(obj.getClass(), (BaseEntity)obj));
            }
        } catch(final IllegalArgumentException e) {
            BeeLog.getLog().error("Erro ao comparar objetos", e);
        }
        return super.equals(obj);
    }

    protected String getIdBase() {
        return id;
    }
}
