// Stand-in for Realm's io.realm.annotations.PrimaryKey: marks the field copyToRealmOrUpdate
// matches rows by. Kept at run time, since the in-memory Realm stand-in reads it by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
