/*
 * Holds the fields of the login body, each written under the JSON key in its annotation. The name
 * fields use the snake_case keys first_name and last_name. Two constructors set it up, and the
 * longer one delegates to the shorter before adding the names.
 */
package com.solrorio.mindzip.app.io.rest.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the e-mail login/registration call. login is 1 to log in with an existing account and
 * 0 to register a new one; only registration sends the names.
 */
public class Login {

    /**
     * An int flag rather than a boolean, so it is written as a number.
     */
    @Expose
    @SerializedName("login")
    private int login;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    /**
     * Leaves firstName and lastName null, so only the three shared fields carry values.
     */
    public Login(int login, String email, String password) {
        this.login = login;
        this.email = email;
        this.password = password;
    }

    /**
     * Calls the three-argument constructor first, so the shared fields are set in one place, then
     * adds the two names.
     */
    public Login(int login, String email, String password, String firstName, String lastName) {
        this(login, email, password);
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public int getLogin() {
        return login;
    }

    public Login setLogin(int login) {
        this.login = login;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public Login setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public Login setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public Login setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public Login setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
}
