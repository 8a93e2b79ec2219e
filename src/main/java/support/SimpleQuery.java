package support;

/** A query made of its SQL text alone: the wrappers run it without arguments to bind. */
public class SimpleQuery implements SupportQuery {

    public final String sql;

    public SimpleQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportProgram program) {
    }

}
