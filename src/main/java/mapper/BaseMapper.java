package mapper;

import ah.Intrinsics;

public class BaseMapper {
    // a function to throw an exception from mappers if we cannot obtain a required field
    public final Void missingField(String field) {
        Intrinsics.checkNotNullParameter(field, "field");
        // Always throws. The Void return type gives callers no value to use.
        throw new IllegalStateException("Field: " + field + " was null but should not be null, skipping class "
                + this.getClass().getSimpleName());
    }
}
