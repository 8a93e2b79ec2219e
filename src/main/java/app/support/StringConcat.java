package app.support;

public final class StringConcat {

    public static String concat(String first, String second) {
        return first + second;
    }

}
