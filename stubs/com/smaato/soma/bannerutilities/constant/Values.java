// Stand-in for the Smaato SOMA SDK's Values class: the project only names the class
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
