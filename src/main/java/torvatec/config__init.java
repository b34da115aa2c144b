/*
 * Defines the Clojure namespace torvatec.config when this class is initialised. The field
 * initialisers intern nine vars and build their metadata maps. The static block then pushes
 * namespace and loader bindings, calls load, and pops them again. load switches into the namespace
 * and runs two setup functions, binding create-table between them and the other eight vars after
 * the second. A failure partway leaves the later vars unbound and surfaces as an error from class
 * initialisation.
 */
package torvatec;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class defines namespace torvatec.config. Its static initializer binds each public var
 * below to its function object and metadata map.
 */
public class config__init {

static public void load() throws Exception {
((IFn) inNsVar.getRawRoot()).invoke(configNsSymbol);

// Runs first, while all nine vars are still unbound.
new config$loading__4958__auto__().invoke();

// The two symbols differ ("torvatec.config" against "clojure.core"), so this branch is taken and
// config$fn__907 runs inside an STM transaction, which runInTransaction retries on conflict.
if(!((configNsSymbol).equals(coreNsSymbol))){
LockingTransaction.runInTransaction(new config$fn__907());
}
{
// Metadata is set before the root is bound, and both values come from fields already initialised
// below.
final Var v = createTableVar;
v.setMeta((IPersistentMap) createTableMeta);
v.bindRoot(new config$create_table());
}

// Runs after create-table is bound but before the other eight vars, so create-table is callable
// from it while the rest are still unbound.
new config$fn__910().invoke();

{
// This block and the seven after it repeat the create-table pattern, each with its own var,
// metadata map and function class.
final Var v = updateVariableVar;
v.setMeta((IPersistentMap) updateVariableMeta);
v.bindRoot(new config$update_variable());
}

{
final Var v = insertVariableVar;
v.setMeta((IPersistentMap) insertVariableMeta);
v.bindRoot(new config$insert_variable());
}

{
// Its metadata marks it private, like update-variable and insert-variable; set-variable below is
// public.
final Var v = hasVariableVar;
v.setMeta((IPersistentMap) hasVariableMeta);
v.bindRoot(new config$has_variable_QMARK_());
}

{
final Var v = setVariableVar;
v.setMeta((IPersistentMap) setVariableMeta);
v.bindRoot(new config$set_variable());
}

{
final Var v = getVariableVar;
v.setMeta((IPersistentMap) getVariableMeta);
v.bindRoot(new config$get_variable());
}

{
final Var v = deleteVariableVar;
v.setMeta((IPersistentMap) deleteVariableMeta);
v.bindRoot(new config$delete_variable());
}

{
// set-variables and get-variables are the only two vars whose metadata carries a :doc string.
final Var v = setVariablesVar;
v.setMeta((IPersistentMap) setVariablesMeta);
v.bindRoot(new config$set_variables());
}

{
final Var v = getVariablesVar;
v.setMeta((IPersistentMap) getVariablesMeta);
v.bindRoot(new config$get_variables());
}
}

/**
 * These fields are initialised in textual order before the static block at the end runs, which is
 * why load can read every one of them.
 */
static final public Var inNsVar = (Var) RT.var("clojure.core", "in-ns");
static final public AFn configNsSymbol = (AFn) Symbol.intern(null, "torvatec.config");
static final public AFn coreNsSymbol = (AFn) Symbol.intern(null, "clojure.core");
/**
 * RT.var interns the var in torvatec.config right away; it has no root until load binds one.
 */
static final public Var createTableVar = (Var) RT.var("torvatec.config", "create-table");
/**
 * Keywords are interned, so the metadata maps below and any other RT.keyword call share these same
 * instances.
 */
static final public Keyword fileKeyword = RT.keyword(null, "file");
static final public Keyword columnKeyword = RT.keyword(null, "column");
/**
 * Shared by all nine metadata maps as their :column value.
 */
static final public Object columnValue = 1;
static final public Keyword lineKeyword = RT.keyword(null, "line");
/**
 * Each line field feeds one map's :line entry, for example 5 here and 14 for update-variable.
 */
static final public Object createTableLine = 5;
static final public Keyword arglistsKeyword = RT.keyword(null, "arglists");
/**
 * A list holding one empty vector, so create-table has a single zero-argument arity.
 */
static final public Object createTableArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
/**
 * The column is always 1 and the file is always torvatec/config.clj. Only the line and arglists
 * differ between vars.
 */
static final public AFn createTableMeta = (AFn) RT.map(new Object[]{fileKeyword, "torvatec/config.clj", columnKeyword, columnValue, lineKeyword, createTableLine, arglistsKeyword, createTableArglists});
static final public Var updateVariableVar = (Var) RT.var("torvatec.config", "update-variable");
static final public Object updateVariableLine = 14;
/**
 * Two arities, [path name value] and [name value]; the shorter form omits path.
 */
static final public Object updateVariableArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"), Symbol.intern(null, "name"), Symbol.intern(null, "value")), RT.vector(Symbol.intern(null, "name"), Symbol.intern(null, "value"))}));
/**
 * Only the update-variable, insert-variable and has-variable? maps include :private true.
 */
static final public Keyword privateKeyword = RT.keyword(null, "private");
static final public AFn updateVariableMeta = (AFn) RT.map(new Object[]{privateKeyword, Boolean.TRUE, fileKeyword, "torvatec/config.clj", columnKeyword, columnValue, lineKeyword, updateVariableLine, arglistsKeyword, updateVariableArglists});
static final public Var insertVariableVar = (Var) RT.var("torvatec.config", "insert-variable");
static final public Object insertVariableLine = 24;
static final public Object insertVariableArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"), Symbol.intern(null, "name"), Symbol.intern(null, "value")), RT.vector(Symbol.intern(null, "name"), Symbol.intern(null, "value"))}));
static final public AFn insertVariableMeta = (AFn) RT.map(new Object[]{privateKeyword, Boolean.TRUE, fileKeyword, "torvatec/config.clj", columnKeyword, columnValue, lineKeyword, insertVariableLine, arglistsKeyword, insertVariableArglists});
static final public Var hasVariableVar = (Var) RT.var("torvatec.config", "has-variable?");
static final public Object hasVariableLine = 31;
/**
 * has-variable?, get-variable and delete-variable share this shape: [path name] or [name].
 */
static final public Object hasVariableArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"), Symbol.intern(null, "name")), RT.vector(Symbol.intern(null, "name"))}));
static final public AFn hasVariableMeta = (AFn) RT.map(new Object[]{privateKeyword, Boolean.TRUE, fileKeyword, "torvatec/config.clj", columnKeyword, columnValue, lineKeyword, hasVariableLine, arglistsKeyword, hasVariableArglists});
static final public Var setVariableVar = (Var) RT.var("torvatec.config", "set-variable");
static final public Object setVariableLine = 38;
static final public Object setVariableArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"), Symbol.intern(null, "name"), Symbol.intern(null, "value")), RT.vector(Symbol.intern(null, "name"), Symbol.intern(null, "value"))}));
static final public AFn setVariableMeta = (AFn) RT.map(new Object[]{fileKeyword, "torvatec/config.clj", columnKeyword, columnValue, lineKeyword, setVariableLine, arglistsKeyword, setVariableArglists});
static final public Var getVariableVar = (Var) RT.var("torvatec.config", "get-variable");
static final public Object getVariableLine = 46;
static final public Object getVariableArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"), Symbol.intern(null, "name")), RT.vector(Symbol.intern(null, "name"))}));
static final public AFn getVariableMeta = (AFn) RT.map(new Object[]{fileKeyword, "torvatec/config.clj", columnKeyword, columnValue, lineKeyword, getVariableLine, arglistsKeyword, getVariableArglists});
static final public Var deleteVariableVar = (Var) RT.var("torvatec.config", "delete-variable");
static final public Object deleteVariableLine = 55;
static final public Object deleteVariableArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"), Symbol.intern(null, "name")), RT.vector(Symbol.intern(null, "name"))}));
static final public AFn deleteVariableMeta = (AFn) RT.map(new Object[]{fileKeyword, "torvatec/config.clj", columnKeyword, columnValue, lineKeyword, deleteVariableLine, arglistsKeyword, deleteVariableArglists});
static final public Var setVariablesVar = (Var) RT.var("torvatec.config", "set-variables");
static final public Object setVariablesLine = 62;
static final public Object setVariablesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"), Symbol.intern(null, "m")), RT.vector(Symbol.intern(null, "m"))}));
static final public Keyword docKeyword = RT.keyword(null, "doc");
static final public AFn setVariablesMeta = (AFn) RT.map(new Object[]{fileKeyword, "torvatec/config.clj", columnKeyword, columnValue, lineKeyword, setVariablesLine, arglistsKeyword, setVariablesArglists, docKeyword, "save map variables to db"});
static final public Var getVariablesVar = (Var) RT.var("torvatec.config", "get-variables");
static final public Object getVariablesLine = 70;
static final public Object getVariablesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "path"), Symbol.intern(null, "ks")), RT.vector(Symbol.intern(null, "ks"))}));
static final public AFn getVariablesMeta = (AFn) RT.map(new Object[]{fileKeyword, "torvatec/config.clj", columnKeyword, columnValue, lineKeyword, getVariablesLine, arglistsKeyword, getVariablesArglists, docKeyword, "取参数值 [:aa :bb]"});

// Runs after the constants above are initialised: loads the namespace with this class's loader bound.
static {
try {
// Class.forName does not start initialisation again, because the JVM returns at once when the
// thread already initialising this class asks for it. The pushed bindings include the current
// namespace and this class's loader.
clojure.lang.Compiler.pushNSandLoader(Class.forName("torvatec.config__init").getClassLoader());
try {
load();
} finally {
// Pops exactly the frame pushed above, even when load throws, so the thread's binding stack stays
// balanced.
Var.popThreadBindings();
}
} catch (Throwable undeclared) {
// rethrow always throws, so this throw is never reached and only makes the branch end in a throw
// statement. The JVM wraps any non-Error throwable leaving a static initializer in
// ExceptionInInitializerError.
throw rethrow(undeclared);
}
}

/**
 * At the call site T is inferred as RuntimeException, so a checked exception passes through
 * without being declared or wrapped. The cast is erased and the original object is thrown.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}
}
