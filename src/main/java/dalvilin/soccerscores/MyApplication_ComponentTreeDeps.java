/*
 * Empty class: it declares no members and has no behavior.
 */
package dalvilin.soccerscores;

public final class MyApplication_ComponentTreeDeps {
}
