/*
 * Copies a single bean property into the result map on each call, with the options, exclusions,
 * map and source bean fixed at construction. A property is skipped when it is unreadable under
 * transientSupport, is excluded by name, maps to a null name, or already has a non-null entry
 * while override is off. Otherwise its value is read, filtered, edited and put into the map.
 */
package bean.copy;

import bean.BeanException;
import bean.BeanProperty;

import java.util.function.Consumer;

import java.util.HashSet;
import java.util.Map;

import collection.CollectionUtil;

/**
 * 字段属性映射到map中
 */
public final class FieldMapCollector implements Consumer {
    public final Map result;
    public final CopyOptions options;
    public final HashSet excludedNames;
    public final Object bean;

    @Override
    public void accept(Object item) {
        BeanProperty property = (BeanProperty) item;

        if (property.isReadable(this.options.transientSupport) && !CollectionUtil.contains(this.excludedNames, property.getFieldName())) {
            String mappedFName = this.options.editFieldName(this.options.getMappedFieldName(property.getFieldName(), false));
            // With override off, an existing entry that maps to null can still be replaced.
            if (mappedFName != null && (this.options.override || this.result.get(mappedFName) == null)) {

                Object value;
                try {
                    value = property.getValue(this.bean);
                } catch (Exception e) {
                    // With ignoreError set, a failing getter drops only this property; otherwise
                    // the failure is wrapped in a BeanException that names the field.
                    if (this.options.ignoreError) {
                        return;
                    }

                    throw new BeanException(e, "Get value of [{}] error!", property.getFieldName());
                }

                // The filter sees the raw value, before editFieldValue changes it.
                if (this.options.propertiesFilter != null && !(this.options.propertiesFilter.test(property.field, value))) {
                    return;
                }

                Object editedValue = this.options.editFieldValue(mappedFName, value);

                if (editedValue != null || !this.options.ignoreNullValue) {
                    Object bean = this.bean;
                    // This is a reference comparison, so an edited value that is the source bean
                    // itself is never stored in the map.
                    if (bean != editedValue) {
                        this.result.put(mappedFName, editedValue);
                    }
                }
            }
        }
    }

    public FieldMapCollector(CopyOptions options, HashSet excludedNames, Map result, Object bean) {
        this.options = options;
        this.excludedNames = excludedNames;
        this.result = result;
        this.bean = bean;
    }
}
