/*
 * Resolves a method call on a script object: a name found in scope must hold a function, which is
 * called with the arguments; otherwise hasOwnProperty is the only built-in, and any other name
 * throws.
 */
package app.ads;

import java.util.List;
import jsengine.Identifier;
import jsengine.Interpreter;
import jsengine.JsFunction;
import jsengine.JsValue;
import jsengine.Scope;
import jsengine.Validator;

public final class ObjectHelpers {

    public static JsValue evaluateHasProperty(Scope scope, JsValue value, Interpreter interpreter, List list) {
        Identifier identifier = (Identifier) value;
        if (scope.has(identifier.name)) {
            JsValue jsValue = scope.get(identifier.name);
            if (jsValue instanceof JsFunction) {
                return ((JsFunction) jsValue).call(interpreter, list);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", new Object[]{identifier.name}));
        } else if ("hasOwnProperty".equals(identifier.name)) {
            // The argument count is checked against 1 before the first argument is resolved, read
            // as a string and looked up in scope.
            Validator.checkArgumentCount("hasOwnProperty", 1, list);
            if (scope.has(interpreter.resolve((JsValue) list.get(0)).asString())) {
                return JsValue.TRUE;
            }
            return JsValue.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", new Object[]{identifier.name}));
        }
    }
}
