/*
 * Provides the fixed list of topic names offered by the app.
 */
package com.belrator.offlineprogrammingpdf.util;

import java.util.ArrayList;
import java.util.List;

public class ProgrammingLanguages {

    public static List<String> getLanguages() {
        // A new list is built on each call, so a caller may change the returned list without
        // affecting other callers.
        List<String> languages = new ArrayList<>();
        languages.add("Algorithms");
        languages.add("Android");
        languages.add("Angular 2");
        languages.add("AngularJS");
        languages.add("Bash");
        languages.add("C");
        languages.add("C++");
        languages.add("CSS");
        languages.add("C#");
        languages.add(".NET");
        languages.add("Entity Framework");
        languages.add("Excel VBA");
        languages.add("Git");
        languages.add("HTML5 Canvas");
        languages.add("HTML5");
        languages.add("Haskell");
        languages.add("Hibernate");
        languages.add("Java");
        languages.add("JavaScript");
        languages.add("Kotlin");
        languages.add("LaTex");
        languages.add("Linux");
        languages.add("MATLAB");
        languages.add("MS SQL Server");
        languages.add("Mongo DB");
        languages.add("MySQL");
        languages.add("NodeJS");
        languages.add("Objective-C");
        languages.add("Oracle DB");
        languages.add("PHP");
        languages.add("Perl");
        languages.add("Postgre-SQL");
        languages.add("Power Shell");
        languages.add("Python");
        languages.add("R");
        languages.add("ReactJS");
        languages.add("React Native");
        languages.add("Ruby");
        languages.add("Ruby on Rails");
        languages.add("SQL");
        languages.add("Spring Framework");
        languages.add("Swift");
        languages.add("TypeScript");
        languages.add("VBA");
        languages.add("Visual Basic");
        languages.add("Xamarin");
        languages.add("iOS");
        // Entries are returned in the order written, not sorted: C# and .NET follow CSS, and names
        // starting with a lowercase letter come last.
        languages.add("jQuery");

        // Always 48 entries, none repeated.
        return languages;
    }
}
