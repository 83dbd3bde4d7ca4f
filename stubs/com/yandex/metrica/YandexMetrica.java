// Stand-in for the Yandex Metrica SDK's YandexMetrica class: the project only checks that the class is present.
package com.yandex.metrica;

public class YandexMetrica {
}
